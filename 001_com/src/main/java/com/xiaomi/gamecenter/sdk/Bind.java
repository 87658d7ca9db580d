/*
 * Runtime annotation for fields and methods, carrying a required name plus alias names that
 * default to none.
 */
package com.xiaomi.gamecenter.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bind
{
  String name();

  String[] aliases()
    default {};
}
