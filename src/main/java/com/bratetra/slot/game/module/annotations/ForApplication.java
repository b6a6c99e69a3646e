/*
 * Defines a scope annotation kept at runtime, applied beside Singleton on AppComponent.
 */
package com.bratetra.slot.game.module.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
