package melveVo;

import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides access to a database of <a href=
 * "http://publicsuffix.org/" target="_blank">public suffixes</a>, used to find
 * the effective top-level domain plus one label of a host name.
 */
public final class PublicSuffixDatabase {
    /**
     * First character of an exception rule.
     */
    private static final byte EXCEPTION_MARK = '!';
    public static String PUBLIC_SUFFIX_RESOURCE = "";

    static {
        PUBLIC_SUFFIX_RESOURCE =
                JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
    }

    /**
     * Label substituted when searching for wildcard rules.
     */
    private static final byte[] WILDCARD_RULE = new byte[]{'*'};

    /**
     * Used in place of a rule that did not match.
     */
    private static final String[] EMPTY_RULES = new String[0];

    /**
     * Rules to apply if none could be found.
     */
    private static final String[] DEFAULT_RULES = {JalreVia.JalreVia_2.AldeLio(new byte[]{},"")};

    private static final PublicSuffixDatabase INSTANCE = new PublicSuffixDatabase();

    /**
     * True after we've attempted to read the list for the first time. The list
     * might still be null!
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Released once the list bytes have been published.
     */
    private final CountDownLatch loaded = new CountDownLatch(1);
    private byte[] publicSuffixList;
    private byte[] exceptionList;

    public static PublicSuffixDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the effective top-level domain plus one (eTLD+1) by referencing
     * the public suffix list. Returns null if the domain is a public suffix.
     *
     * @param domain a canonicalized domain address.
     */
    public String getEffectiveTldPlusOne(String domain) {
        if (domain == null) throw new NullPointerException(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));

        // We use UTF-8 in the list so we need to convert to Unicode.
        String unicodeDomain = IDN.toUnicode(domain);
        String[] domainLabels = unicodeDomain.split(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
        String[] rule = findRules(domainLabels);

        if (domainLabels.length == rule.length && rule[0].charAt(0) != EXCEPTION_MARK) {
            return null; // The domain is a public suffix.
        }

        int offset;
        if (rule[0].charAt(0) == EXCEPTION_MARK) {
            // An exception rule keeps as many labels as the rule has.
            offset = domainLabels.length - rule.length;
        } else {
            // Grow the matched suffix by one label.
            offset = domainLabels.length - (rule.length + 1);
        }

        StringBuilder effectiveTldPlusOne = new StringBuilder();
        String[] domainLabelsEncoded = domain.split(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
        for (int i = offset; i < domainLabelsEncoded.length; i++) {
            effectiveTldPlusOne.append(domainLabelsEncoded[i]);
            effectiveTldPlusOne.append('.');
        }
        effectiveTldPlusOne.deleteCharAt(effectiveTldPlusOne.length() - 1);
        return effectiveTldPlusOne.toString();
    }

    // Returns the labels of the best matching rule, or the default rules if none match.
    private String[] findRules(String[] domainLabels) {
        // The first caller loads the list; the others wait until it is published.
        if (!loading.get()
                && loading.compareAndSet(false, true)) {
            loadOnce();
        } else {
            try {
                loaded.await();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt(); // keep the interrupted status
            }
        }
        synchronized (this) {
            if (publicSuffixList == null) {
                throw new IllegalStateException(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
            }
        }

        final byte[][] domainLabelsUtf8Bytes = new byte[domainLabels.length][];
        for (int i = 0; i < domainLabels.length; i++) {
            domainLabelsUtf8Bytes[i] = domainLabels[i].getBytes(Util.UTF_8);
        }

        // Start by looking for exact matches. We start at the leftmost label. For example,
        // foo.kawasaki.jp will be searched in the order [foo, kawasaki, jp].
        String exactMatch = null;
        for (int i = 0; i < domainLabelsUtf8Bytes.length; i++) {
            String rule = lookup(publicSuffixList, domainLabelsUtf8Bytes, i);
            if (rule != null) {
                exactMatch = rule;
                break;
            }
        }

        String wildcardMatch = null;

        // Replace the labels with '*' one by one from the left, never the last label,
        // and look for a wildcard rule.
        if (domainLabelsUtf8Bytes.length > 1) {
            byte[][] labelsWithWildcard = domainLabelsUtf8Bytes.clone();
            for (int labelIndex = 0; labelIndex < labelsWithWildcard.length - 1; labelIndex++) {
                labelsWithWildcard[labelIndex] = WILDCARD_RULE;
                String rule = lookup(publicSuffixList, labelsWithWildcard, labelIndex);
                if (rule != null) {
                    wildcardMatch = rule;
                    break;
                }
            }
        }

        // Exception rules are only looked up when a wildcard rule matched.
        String exception = null;
        if (wildcardMatch != null) {
            for (int labelIndex = 0; labelIndex < domainLabelsUtf8Bytes.length - 1; labelIndex++) {
                String rule = lookup(exceptionList, domainLabelsUtf8Bytes, labelIndex);
                if (rule != null) {
                    exception = rule; // Exception rule.
                    break;
                }
            }
        }

        if (exception != null) {
            // Exception rules only apply to wildcard rules, so only take the first.
            return (JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + exception).split(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
        } else if (exactMatch == null && wildcardMatch == null) {
            return DEFAULT_RULES;
        }


        String[] exactRuleLabels = exactMatch != null ? exactMatch.split(JalreVia.JalreVia_2.AldeLio(new byte[]{},"")) : EMPTY_RULES;
        String[] wildcardRuleLabels = wildcardMatch != null ? wildcardMatch.split(JalreVia.JalreVia_2.AldeLio(new byte[]{},"")) : EMPTY_RULES;

        return exactRuleLabels.length > wildcardRuleLabels.length ? exactRuleLabels : wildcardRuleLabels;
    }

    /**
     * Binary search of the newline separated list for the labels starting at
     * {@code labelIndex}, joined by dots. Returns the matching entry or null.
     */
    private static String lookup(
            byte[] publicSuffixListBytes,
            byte[][] domainLabels,
            int labelIndex) {
        int low = 0;
        int high = publicSuffixListBytes.length;

        while (low < high) {
            int mid = (low + high) / 2;
            // Search for a '\n' that marks the start of a value. Don't go back past the start of the array.
            while (mid > -1 && publicSuffixListBytes[mid] != '\n') {
                mid--;
            }
            mid++;
            // Now we're at the start of a known value, determine which way we should search.
            int end = 1;
            while (publicSuffixListBytes[mid + end] != '\n') {
                end++;
            }
            // Found the start of another known value
            int publicSuffixLength = mid + end - mid;
            int compareResult;
            int currentLabelIndex = labelIndex;
            int currentLabelByteIndex = 0;
            int publicSuffixListByteIndex = 0;

            boolean expectDot = false;
            while (true) {
                int byte0;
                if (expectDot) {
                    byte0 = '.';
                    expectDot = false;
                } else {
                    // Compare the current label's bytes with the public suffix list's bytes.
                    byte0 = domainLabels[currentLabelIndex][currentLabelByteIndex] & 0xff;
                }
                int byte1 = publicSuffixListBytes[mid + publicSuffixListByteIndex] & 0xff;
                compareResult = byte0 - byte1;
                if (compareResult != 0) break;

                publicSuffixListByteIndex++;
                currentLabelByteIndex++;
                if (publicSuffixListByteIndex == publicSuffixLength) break;
                if (domainLabels[currentLabelIndex].length == currentLabelByteIndex) {
                    // We've reached the end of the current label. Stop after the last one,
                    // otherwise skip to the next one.
                    if (currentLabelIndex == domainLabels.length - 1) break;
                    currentLabelIndex++;
                    currentLabelByteIndex = -1;
                    expectDot = true; // The next character should be a dot.
                }
            }
            if (compareResult < 0) {
                high = mid - 1;
            } else if (compareResult > 0) {
                low = mid + end + 1;
            }else {

                // The prefixes are equal; it is a match only if both sides have the same
                // number of bytes left.
                int publicSuffixBytesLeft = publicSuffixLength - publicSuffixListByteIndex;
                int labelBytesLeft = domainLabels[currentLabelIndex].length - currentLabelByteIndex;
                for (int i = currentLabelIndex + 1; i < domainLabels.length; i++) {
                    labelBytesLeft += domainLabels[i].length;
                }

                if (labelBytesLeft < publicSuffixBytesLeft) {
                    high = mid - 1;
                } else if (labelBytesLeft > publicSuffixBytesLeft) {
                    low = mid + end + 1;
                } else {

                    return new String(publicSuffixListBytes, mid, publicSuffixLength,Util.UTF_8);
                }

            }
        }
        return null;
    }


    private void loadOnce() {
        // An interrupted read is retried; the interrupt flag is restored afterwards.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    loadData();
                    break;
                } catch (InterruptedIOException e) {
                    interrupted = true;
                } catch (IOException e) {
                    Platform.get().log(5, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), e);
                    break;
                }
            }
        } finally {
            loaded.countDown(); // a failed load releases the waiting readers too
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void loadData() throws IOException {
        byte[] publicSuffixListBytes;
        byte[] exceptionListBytes;
        InputStream resource = PublicSuffixDatabase.class.getResourceAsStream(PUBLIC_SUFFIX_RESOURCE);
        if (resource == null) {
            return;
        }

        BufferedSource bufferedSource = Okio.buffer(new GzipSource(Okio.source(resource)));
        try {
            int totalBytes = bufferedSource.readInt();
            publicSuffixListBytes = new byte[totalBytes];
            bufferedSource.readFully(publicSuffixListBytes);

            int totalExceptionBytes = bufferedSource.readInt();
            exceptionListBytes = new byte[totalExceptionBytes];
            bufferedSource.readFully(exceptionListBytes);

        } finally {
            Util.closeQuietly(bufferedSource);
        }

        // Publish the lists and release the waiting readers.
        synchronized (this) {
            this.publicSuffixList = publicSuffixListBytes;
            this.exceptionList = exceptionListBytes;
        }
        loaded.countDown();
    }

    /**
     * Replaces the list bytes and marks them as loaded.
     */
    void setListBytes(byte[] publicSuffixListBytes, byte[] exceptionListBytes) {
        this.publicSuffixList = publicSuffixListBytes;
        this.exceptionList = exceptionListBytes;
        loading.set(true);
        loaded.countDown();
    }
}
