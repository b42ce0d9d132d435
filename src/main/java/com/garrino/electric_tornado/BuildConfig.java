package com.garrino.electric_tornado;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
