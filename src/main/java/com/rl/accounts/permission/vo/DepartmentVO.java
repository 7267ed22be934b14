/*
 * Department id and name, with a users list that may be null.
 */
package com.rl.accounts.permission.vo;

import java.util.List;

public record DepartmentVO(Integer departmentId, String departmentName, List<PermissionUserVO> users) {
}
