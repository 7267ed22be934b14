/*
 * Declares Feign calls that read one user, a user's permissions, the login user and all users from
 * the accounts-permission service under /manage/authority/user.
 */
package com.rl.accounts.permission.web.manage.api;

import com.rl.accounts.permission.vo.PermissionUserVO;
import com.rl.accounts.permission.vo.PermissionVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@FeignClient(name = "accounts-permission")
@RequestMapping("/manage/authority/user")
@RestController
public interface UserControllerApi {
	/**
	 * userId is an int here, an Integer in getUserPermissions and a String in getLoginUser, yet
	 * each call sends it as a request parameter named userId.
	 */
	@GetMapping("/get")
	PermissionUserVO getUserDetail(@RequestParam int userId);

	@GetMapping("/getUserPermissions")
	List<PermissionVO> getUserPermissions(@RequestParam Integer userId);

	@GetMapping("/getLoginUser")
	PermissionUserVO getLoginUser(@RequestParam String userId);

	@GetMapping("/getAllUser")
	List<PermissionUserVO> getAllUser();

}
