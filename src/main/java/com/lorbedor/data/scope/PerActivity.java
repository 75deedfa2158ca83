package com.lorbedor.data.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Scope of a graph that lives as long as one screen. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
