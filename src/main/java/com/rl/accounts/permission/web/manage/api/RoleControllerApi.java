/*
 * Declares one Feign call that fetches a list of PermissionVO for a role from the
 * accounts-permission service.
 */
package com.rl.accounts.permission.web.manage.api;

import com.rl.accounts.permission.vo.PermissionVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@FeignClient(name = "accounts-permission")
@RequestMapping("/manage/authority/role")
@RestController
public interface RoleControllerApi {

	/**
	 * systemId and roleId are both optional boxed Integers, so a caller may pass null for either,
	 * and the server decides how a missing value is treated.
	 */
	@GetMapping("/getRoleAllPermissions")
	List<PermissionVO> getRoleAllPermissions(@RequestParam(required = false) Integer systemId,
			@RequestParam(required = false) Integer roleId);

}
