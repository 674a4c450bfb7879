/*
 * Exposes one SecureRandom instance, created at class load, for callers to share.
 */
package app.security;

import java.security.SecureRandom;

public final class RandomUtil {
    public static final SecureRandom secureRandom = new SecureRandom();
}
