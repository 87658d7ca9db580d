/*
 * Stand-in for the outside base-tool library: the checked exception that EncryptedCache throws
 * when its file's digest does not match.
 */
package cn.com.wali.basetool.exception;

public class EInvalidException extends Exception {
    public EInvalidException() {
        super("invalid data");
    }
}
