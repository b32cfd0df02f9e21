package se.cyvotro.guide;

/**
 * The singleton component implements this; Hilt_KyrkguidenApplication calls it once, before the
 * application's onCreate body runs.
 */
public interface KyrkguidenApplication_GeneratedInjector {
  void injectKyrkguidenApplication(KyrkguidenApplication kyrkguidenApplication);
}
