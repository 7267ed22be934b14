/*
 * One permission entry: numeric id, display name and short code.
 */
package com.rl.accounts.permission.vo;

public record PermissionVO(Integer permissionId, String permissionName, String permissionCode) {
}
