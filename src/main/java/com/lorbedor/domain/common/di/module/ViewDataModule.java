package com.lorbedor.domain.common.di.module;

import dagger.Module;

/** Screen data bindings of the Me graph; the screens in this slice need none. */
@Module
public class ViewDataModule {
}
