// Stand-in for OneSignal's language provider interface (renamed).
package language;

public interface LanguageProvider {
    String getLanguage();
}
