/*
 * Stand-in for the outside sign-in service's authentication failure.
 */
package com.xiaomi.account.openauth;

public class XMAuthericationException extends Exception {
}
