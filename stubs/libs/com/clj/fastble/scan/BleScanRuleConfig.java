/* Replacement for FastBle (com.clj.fastble, not served by any reachable registry): the scan
 * rule. */
package com.clj.fastble.scan;

/** How a scan runs: its timeout and whether found devices are connected automatically. */
public class BleScanRuleConfig {

    private long scanTimeOut = 10000;
    /** Kept as set; this stand-in never connects to found devices by itself. */
    private boolean autoConnect;

    /** Scan length in milliseconds; 0 or less scans until the next scan. */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long scanTimeOut) {
            config.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
