package com.mivavel.emulator.pro;

/**
 * The permission name must begin with the application id, which matches
 * BuildConfig.APPLICATION_ID.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive GCM push.
     */
    public static final String C2D_MESSAGE = "leaf.green.nes.emulator.contra.mario.metal.free.permission.C2D_MESSAGE";
  }
}
