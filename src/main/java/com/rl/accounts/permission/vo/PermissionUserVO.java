/*
 * User identity returned by login and user lookups: numeric id plus username.
 */
package com.rl.accounts.permission.vo;

public record PermissionUserVO(Integer userId, String username) {
}
