/*
 * Declares Feign calls that add, update and list permissions on the accounts-permission service,
 * all under /manage/authority/permission.
 */
package com.rl.accounts.permission.web.manage.api;

import com.rl.accounts.permission.vo.PermissionVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@FeignClient(name = "accounts-permission")
@RequestMapping("/manage/authority/permission")
@RestController
public interface PermissionControllerApi {
	/**
	 * Add and update return nothing, so a caller learns of failure only when the client call
	 * itself fails.
	 */
	@PostMapping("/add")
	void addPermission(@RequestParam String permissionName, @RequestParam String permissionCode);

	/**
	 * The parameter names here are name and code, while addPermission uses permissionName and
	 * permissionCode, so the two calls send differently named request parameters.
	 */
	@PostMapping("/update")
	void updatePermission(@RequestParam Integer permissionId, @RequestParam String name, @RequestParam String code);

	@GetMapping("/listAll")
	List<PermissionVO> listAllPermission();
}
