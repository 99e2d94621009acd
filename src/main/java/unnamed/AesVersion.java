/*
 * Maps the integer codes 1 and 2 to enum constants; fromValue scans every constant and rejects any
 * other code with IllegalArgumentException.
 */
package unnamed;

public enum AesVersion {
    ONE(1),
    TWO(2);

    public int value;

    private AesVersion(int value) {
        this.value = value;
    }

    public static AesVersion fromValue(int value) {
        for (AesVersion version : AesVersion.values()) {
            if (version.value == value) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unsupported Aes version");
    }
}
