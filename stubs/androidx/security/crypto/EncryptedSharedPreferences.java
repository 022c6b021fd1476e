package androidx.security.crypto;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

/**
 * Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (served only as an AAR):
 * only the encryption schemes, the value scheme over the Tink key template it names.
 */
public final class EncryptedSharedPreferences {

    private EncryptedSharedPreferences() {
    }

    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM(AeadKeyTemplates.AES256_GCM);

        private final KeyTemplate keyTemplate;

        PrefValueEncryptionScheme(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate getKeyTemplate() {
            return keyTemplate;
        }
    }
}
