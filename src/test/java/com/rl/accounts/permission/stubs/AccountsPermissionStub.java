/*
 * Serves the permission API from static in-memory lists, with one controller for each client
 * interface, so client and server share the same method signatures. Users, departments and roles
 * are fixed. Only the permission list changes, and its changes last for the JVM's lifetime.
 */
package com.rl.accounts.permission.stubs;

import com.rl.accounts.permission.vo.*;
import com.rl.accounts.permission.web.manage.api.*;

import java.util.*;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the accounts-permission service, with its data in memory; ids are list positions from 1.
 */
@SpringBootApplication
public class AccountsPermissionStub {
	/**
	 * Pairs a user's public view with the password checked at login and the department and role
	 * ids used by the lookups.
	 */
	record User(PermissionUserVO vo, String password, int departmentId, int roleId) {
	}

	/**
	 * A role belongs to one system and grants the listed permission ids.
	 */
	record Role(int roleId, int systemId, List<Integer> permissionIds) {
	}

	/**
	 * These entries carry null users; only listDepartmentUsers builds a filled-in copy.
	 */
	static final List<DepartmentVO> DEPARTMENTS = List.of(new DepartmentVO(1, "Sales", null), new DepartmentVO(2, "IT", null));
	static final List<User> USERS = List.of(new User(new PermissionUserVO(1, "alice"), "pw1", 1, 1),
			new User(new PermissionUserVO(2, "bob"), "pw2", 2, 2));
	static final List<Role> ROLES = List.of(new Role(1, 1, List.of(1)), new Role(2, 2, List.of(1, 2)));
	/**
	 * Wrapped in an ArrayList because List.of is immutable, while add and update change the list.
	 * A new id is size plus 1, so each id equals its index plus 1.
	 */
	static final List<PermissionVO> PERMISSIONS = new ArrayList<>(
			List.of(new PermissionVO(1, "Read", "read"), new PermissionVO(2, "Write", "write")));

	@RestController
	static class Departments implements DepartmentControllerApi {
		public List<DepartmentVO> listDepartment() {
			return DEPARTMENTS;
		}

		public DepartmentVO listDepartmentUsers(int departmentId) {
			// For example, id 2 reads index 1 (IT) and collects bob. An unknown id throws
			// IndexOutOfBoundsException instead of returning an empty result.
			return new DepartmentVO(departmentId, DEPARTMENTS.get(departmentId - 1).departmentName(),
					USERS.stream().filter(u -> u.departmentId() == departmentId).map(User::vo).toList());
		}
	}

	@RestController
	static class Free implements FreeControllerApi {
		public PermissionUserVO login(String username, String password) {
			// Username and password must both match; if nothing matches, the caller gets HTTP 401.
			return USERS.stream().filter(u -> u.vo().username().equals(username) && u.password().equals(password))
					.findFirst().orElseThrow(() -> new ResponseStatusException(HttpStatus.UNAUTHORIZED)).vo();
		}
	}

	@RestController
	static class Permissions implements PermissionControllerApi {
		public void addPermission(String permissionName, String permissionCode) {
			// With two permissions present, the new one gets id 3.
			PERMISSIONS.add(new PermissionVO(PERMISSIONS.size() + 1, permissionName, permissionCode));
		}

		public void updatePermission(Integer permissionId, String name, String code) {
			// Replaces the entry at index permissionId - 1; an id past the end throws.
			PERMISSIONS.set(permissionId - 1, new PermissionVO(permissionId, name, code));
		}

		public List<PermissionVO> listAllPermission() {
			return PERMISSIONS;
		}
	}

	@RestController
	static class Roles implements RoleControllerApi {
		public List<PermissionVO> getRoleAllPermissions(Integer systemId, Integer roleId) {
			// A null systemId or roleId turns that filter off, so passing null for both gathers
			// every role's ids, duplicates included.
			var ids = ROLES.stream().filter(r -> (systemId == null || r.systemId() == systemId)
					&& (roleId == null || r.roleId() == roleId)).flatMap(r -> r.permissionIds().stream()).toList();
			// Returns permissions in list order, each only once even when several roles grant it.
			return PERMISSIONS.stream().filter(p -> ids.contains(p.permissionId())).toList();
		}
	}

	@RestController
	static class Users implements UserControllerApi {
		public PermissionUserVO getUserDetail(int userId) {
			return USERS.get(userId - 1).vo();
		}

		public List<PermissionVO> getUserPermissions(Integer userId) {
			// Builds a new Roles and queries with the user's role id and no system filter.
			return new Roles().getRoleAllPermissions(null, USERS.get(userId - 1).roleId());
		}

		public PermissionUserVO getLoginUser(String userId) {
			// The id arrives as text; a non-numeric value throws NumberFormatException.
			return getUserDetail(Integer.parseInt(userId));
		}

		public List<PermissionUserVO> getAllUser() {
			return USERS.stream().map(User::vo).toList();
		}
	}
}
