// Stand-in for the SIP engine's Config (org.linphone.core): the engine's settings, read from
// ini-style files ("[section]" lines, then "key=value" lines).
package org.linphone.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Config {
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();

    /**
     * Adds the file's entries over those already read; a missing file adds nothing.
     */
    void read(String path) {
        if (path == null || !new File(path).exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            Map<String, String> section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1);
                    section = sections.get(name);
                    if (section == null) {
                        section = new LinkedHashMap<>();
                        sections.put(name, section);
                    }
                } else if (section != null && line.contains("=") && !line.startsWith("#")) {
                    int equals = line.indexOf('=');
                    section.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getString(String section, String key, String defaultValue) {
        Map<String, String> values = sections.get(section);
        String value = values == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String value = getString(section, key, null);
        // Any value other than exactly "0" reads as true in this stub, so "false" or "00" give
        // true; the engine reads the value as an integer, where both give false.
        return value == null ? defaultValue : !"0".equals(value);
    }

    public List<String> getSectionsNamesList() {
        return new ArrayList<>(sections.keySet());
    }
}
