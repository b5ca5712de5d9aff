/*
 * Application class that inherits all behavior from BaseApplication unchanged.
 */
package com.talreto.app;

import app.di.BaseApplication;

public final class MainApplication extends BaseApplication {}
