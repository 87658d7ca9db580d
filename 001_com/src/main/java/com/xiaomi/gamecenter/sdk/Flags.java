/*
 * Runtime annotation for fields with two boolean switches, enabled and nullable, both true unless
 * given.
 */
package com.xiaomi.gamecenter.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Flags
{
  boolean enabled()
    default true;

  boolean nullable()
    default true;
}
