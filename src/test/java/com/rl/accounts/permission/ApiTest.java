/*
 * Calls every client interface against the in-memory stub through one client context, and checks
 * results against the stub's fixed sample data. The permission test changes state that the other
 * tests also read.
 */
package com.rl.accounts.permission;

import static org.junit.jupiter.api.Assertions.*;

import com.rl.accounts.permission.example.Example;
import com.rl.accounts.permission.web.manage.api.*;

import feign.FeignException;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class ApiTest {
	/**
	 * Being static, the field starts both contexts once, and every test method shares them.
	 */
	static final ApplicationContext CALLER = Example.start();

	@Test
	void departments() {
		var api = CALLER.getBean(DepartmentControllerApi.class);
		// Index 1 is the second department, IT.
		assertEquals("IT", api.listDepartment().get(1).departmentName());
		// Only bob has departmentId 2, so he is the single user listed.
		assertEquals("bob", api.listDepartmentUsers(2).users().get(0).username());
	}

	@Test
	void login() {
		var api = CALLER.getBean(FreeControllerApi.class);
		assertEquals(1, api.login("alice", "pw1").userId());
		// The stub answers 401 for a wrong password, and Feign raises that as
		// FeignException.Unauthorized.
		assertThrows(FeignException.Unauthorized.class, () -> api.login("alice", "pw2"));
	}

	@Test
	void addThenUpdatePermission() {
		var api = CALLER.getBean(PermissionControllerApi.class);
		// Relies on exactly two permissions existing beforehand, so index 2 is the new entry with
		// id 3. The stub's list is static and keeps it for later tests.
		api.addPermission("Audit", "audit");
		assertEquals("audit", api.listAllPermission().get(2).permissionCode());
		api.updatePermission(3, "Review", "review");
		assertEquals("review", api.listAllPermission().get(2).permissionCode());
	}

	@Test
	void rolePermissions() {
		var api = CALLER.getBean(RoleControllerApi.class);
		// A null systemId turns off the system filter, and role 2 grants permissions 1 and 2.
		assertEquals(2, api.getRoleAllPermissions(null, 2).size());
	}

	@Test
	void users() {
		var api = CALLER.getBean(UserControllerApi.class);
		assertEquals("bob", api.getUserDetail(2).username());
		// User 1 holds role 1, which grants only permission 1.
		assertEquals(1, api.getUserPermissions(1).size());
		assertEquals("alice", api.getLoginUser("1").username());
		assertEquals(2, api.getAllUser().size());
	}
}
