package androidx.security.crypto;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.daead.DeterministicAeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

/**
 * Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (served only as an AAR):
 * only its two encryption schemes, over the Tink key templates they name.
 */
public final class EncryptedSharedPreferences {

    private EncryptedSharedPreferences() {
    }

    public enum PrefKeyEncryptionScheme {
        AES256_SIV(DeterministicAeadKeyTemplates.AES256_SIV);

        private final KeyTemplate keyTemplate;

        PrefKeyEncryptionScheme(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate getKeyTemplate() {
            return keyTemplate;
        }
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
