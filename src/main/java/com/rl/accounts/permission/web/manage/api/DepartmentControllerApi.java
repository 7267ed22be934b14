/*
 * Declares the department calls of the accounts-permission service as a Feign contract, and each
 * method path is joined to the class prefix, so the list call goes to
 * /manage/authority/departments/list.
 */
package com.rl.accounts.permission.web.manage.api;

import com.rl.accounts.permission.vo.DepartmentVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 部门信息管理
 */
@FeignClient(name = "accounts-permission")
@RequestMapping("/manage/authority/departments")
@RestController
public interface DepartmentControllerApi {
	@GetMapping("/list")
	List<DepartmentVO> listDepartment();

	/**
	 * departmentId is a primitive int, so every call must supply a value, which is sent as the
	 * departmentId request parameter to /detail.
	 */
	@RequestMapping(value = "/detail", method = RequestMethod.GET)
	DepartmentVO listDepartmentUsers(@RequestParam int departmentId);
}
