// Stand-in for Firebase Realtime Database's annotation (firebase-database is not served here):
// the project only marks its navigation items with it, so a plain marker annotation is enough.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
