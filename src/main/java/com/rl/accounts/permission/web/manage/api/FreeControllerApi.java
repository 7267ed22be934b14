/*
 * Declares one Feign call that sends a username and password to the accounts-permission service at
 * /authority/free/login.
 */
package com.rl.accounts.permission.web.manage.api;

import com.rl.accounts.permission.vo.PermissionUserVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 免检权限
 */
@FeignClient(name = "accounts-permission")
@RequestMapping("/authority/free")
@RestController
public interface FreeControllerApi {
	/**
	 * Both credentials go out as request parameters on a POST rather than in a body, and the reply
	 * is read as a PermissionUserVO.
	 */
	@PostMapping("/login")
	PermissionUserVO login(@RequestParam String username, @RequestParam String password);
}
