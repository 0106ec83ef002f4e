// Stand-in for Gson: @SerializedName under its short name; NAMING gives Gson each field's declared key.
package com.c.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.gson.FieldNamingStrategy;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String a();

    FieldNamingStrategy NAMING = f -> f.isAnnotationPresent(c_2.class) ? f.getAnnotation(c_2.class).a() : f.getName();
}
