// Stand-in for the SIP engine's Factory (org.linphone.core, not served by any registry): the entry
// point that holds the logging settings and builds configs and cores.
package org.linphone.core;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    private final LoggingService loggingService = new LoggingService();
    String logCollectionPath;
    LogCollectionState logCollectionState = LogCollectionState.Disabled;
    String cacheDir;

    public static Factory instance() {
        return INSTANCE;
    }

    public void setLogCollectionPath(String path) {
        logCollectionPath = path;
    }

    public void enableLogCollection(LogCollectionState state) {
        logCollectionState = state;
    }

    public void setCacheDir(String path) {
        cacheDir = path;
    }

    /**
     * Reads the factory file first and the user file over it, as the engine does.
     */
    public Config createConfigWithFactory(String path, String factoryPath) {
        Config config = new Config();
        config.read(factoryPath);
        config.read(path);
        return config;
    }

    public Core createCoreWithConfig(Config config, Object context) {
        return new Core(config);
    }

    public void setLoggerDomain(String domain) {
        loggingService.domain = domain;
    }

    public LoggingService getLoggingService() {
        return loggingService;
    }

    public void enableLogcatLogs(boolean enable) {
        loggingService.logcat = enable;
    }
}
