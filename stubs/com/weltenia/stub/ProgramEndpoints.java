/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.Language;
import com.pelnovia.model.LanguageWord;
import com.pelnovia.model.LanguageWords;
import com.pelnovia.model.Languages;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.ProgramDescriptionsV2;
import com.pelnovia.model.ProgramVersion;
import com.pelnovia.model.ProgramVersions;
import com.pelnovia.model.Strings;
import com.pelnovia.model.TranslatedWords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/** Program descriptions (window title structures) and the translation of programs' words. */
public class ProgramEndpoints {

    /** One program version in one language, as setProgramDataV2 stores it. */
    static class Program {
        String name;
        String version;
        String language;
        String structure;
        String characterSet;
        String windowLanguage;

        ProgramVersion programVersion() {
            ProgramVersion programVersion = new ProgramVersion();
            programVersion.setName(name);
            programVersion.setVersion(version);
            return programVersion;
        }

        /** Whether a window title fills the structure, each <...> in it standing for any text. */
        boolean matchesTitle(String title) {
            StringBuilder regex = new StringBuilder();
            for (String literal : structure.split("<[^>]*>", -1)) {
                regex.append(regex.length() > 0 ? ".*" : "").append(Pattern.quote(literal));
            }
            return title.matches(regex.toString());
        }
    }

    @Path("programDescription")
    public static class ProgramDescriptions {
        private final List<Program> programs = new ArrayList<Program>();

        @POST
        @Path("setProgramDataV2")
        public Response setProgramData(@QueryParam("name") String name, @QueryParam("version") String version,
                @QueryParam("language") String language, @QueryParam("programStructure") String structure,
                @QueryParam("characterSet") String characterSet, @QueryParam("windowLanguage") String windowLanguage) {
            Program program = new Program();
            program.name = name;
            program.version = version;
            program.language = language;
            program.structure = structure;
            program.characterSet = characterSet;
            program.windowLanguage = windowLanguage;
            programs.add(program);
            return Response.ok().build();
        }

        @GET
        @Path("getProgramStructure")
        public Response getProgramStructure(@QueryParam("name") String name, @QueryParam("version") String version,
                @QueryParam("language") String language) {
            for (Program program : programs) {
                if (program.name.equals(name) && program.version.equals(version) && program.language.equals(language)) {
                    return Store.text(program.structure);
                }
            }
            throw Store.notFound();
        }

        @GET
        @Path("getPrograms")
        public Response getPrograms(@QueryParam("language") String language, @QueryParam("programStructure") String structure) {
            ProgramVersions versions = new ProgramVersions();
            for (Program program : programs) {
                if (program.language.equals(language) && program.structure.equals(structure)) {
                    versions.getProgramVersions().add(program.programVersion());
                }
            }
            return Store.xml(versions);
        }

        @GET
        @Path("getProgramsFromTitle")
        public Response getProgramsFromTitle(@QueryParam("language") String language, @QueryParam("title") String title) {
            for (Program program : programs) {
                if (program.language.equals(language) && program.matchesTitle(title)) {
                    return Store.xml(program.programVersion());
                }
            }
            throw Store.notFound();
        }

        @POST
        @Path("listProgramDescriptionsV2")
        public Response listProgramDescriptions(@HeaderParam("checksum") String checksum, Strings names) {
            Store.checkXml(names, checksum);
            ProgramDescriptionsV2 descriptions = new ProgramDescriptionsV2();
            for (Program program : programs) {
                for (String name : names.getStrings()) {
                    if (Store.contains(program.name, name)) {
                        descriptions.getProgramDescriptionV2s().add(description(program));
                        break;
                    }
                }
            }
            return Store.xml(descriptions);
        }

        private static ProgramDescriptionV2 description(Program program) {
            ProgramDescriptionV2 description = new ProgramDescriptionV2();
            description.setName(program.name);
            description.setProgramDescriptionVersion(program.version);
            description.setLanguage(language(program.language));
            description.setCharacterSet(program.characterSet);
            if (program.windowLanguage != null) {
                description.setWindowLanguage(language(program.windowLanguage));
            }
            return description;
        }
    }

    static Language language(String code) {
        Language language = new Language();
        language.setCode(code);
        return language;
    }

    /** The words of one program version: terms in several languages, and each language's version. */
    static class Translation {
        final List<Map<String, String>> terms = new ArrayList<Map<String, String>>();
        final Map<String, Integer> versions = new HashMap<String, Integer>();

        String version(String language) {
            Integer version = versions.get(language);
            return String.valueOf(version == null ? 0 : version);
        }
    }

    @Path("translation")
    public static class Translations {
        private final Map<String, Translation> translations = new LinkedHashMap<String, Translation>();

        private Translation translation(String programName, String programVersion) {
            String key = programName + "\n" + programVersion;
            Translation translation = translations.get(key);
            if (translation == null) {
                translation = new Translation();
                translations.put(key, translation);
            }
            return translation;
        }

        @POST
        @Path("translate")
        public Response translate(@HeaderParam("checksum") String checksum, @QueryParam("programName") String programName,
                @QueryParam("programVersion") String programVersion, LanguageWords words) {
            Store.checkXml(words, checksum);
            Translation translation = translation(programName, programVersion);
            Map<String, String> term = new LinkedHashMap<String, String>();
            for (LanguageWord word : words.getLanguageWords()) {
                term.put(word.getLanguageCode(), word.getWord());
                translation.versions.put(word.getLanguageCode(), Integer.parseInt(translation.version(word.getLanguageCode())) + 1);
            }
            translation.terms.add(term);
            return Store.created(true);
        }

        @GET
        @Path("translatedWords")
        public Response translatedWords(@QueryParam("programName") String programName,
                @QueryParam("programVersion") String programVersion, @QueryParam("from") String from, @QueryParam("to") String to) {
            Translation translation = translation(programName, programVersion);
            HashMap<String, String> words = new HashMap<String, String>();
            for (Map<String, String> term : translation.terms) {
                if (term.containsKey(from) && term.containsKey(to)) {
                    words.put(term.get(from), term.get(to));
                }
            }
            TranslatedWords translated = new TranslatedWords();
            translated.setTranslatedWordList(words);
            translated.setFromLangVersion(translation.version(from));
            translated.setToLangVersion(translation.version(to));
            return Store.xml(translated);
        }

        @GET
        @Path("isLastVersion")
        public Response isLastVersion(@QueryParam("programName") String programName,
                @QueryParam("programVersion") String programVersion, @QueryParam("fromLangVersion") String fromLangVersion,
                @QueryParam("toLangVersion") String toLangVersion, @QueryParam("from") String from, @QueryParam("to") String to) {
            Translation translation = translation(programName, programVersion);
            return Store.text(translation.version(from).equals(fromLangVersion) && translation.version(to).equals(toLangVersion));
        }

        @GET
        @Path("autocomplete")
        public Response autocomplete(@QueryParam("key_word") String keyword, @QueryParam("language") String language) {
            AutoCompleteStrings strings = new AutoCompleteStrings();
            for (String word : words(language)) {
                if (word.toLowerCase().startsWith(keyword.toLowerCase())) {
                    strings.getAutoCompleteStrings().add(word);
                }
            }
            return Store.xml(strings);
        }

        @GET
        @Path("translationLanguages")
        public Response translationLanguages() {
            return Store.xml(languages(false));
        }

        @GET
        @Path("translationLanguagesWithWords")
        public Response translationLanguagesWithWords() {
            return Store.xml(languages(true));
        }

        private List<String> words(String language) {
            List<String> words = new ArrayList<String>();
            for (Translation translation : translations.values()) {
                for (Map<String, String> term : translation.terms) {
                    if (term.containsKey(language) && !words.contains(term.get(language))) {
                        words.add(term.get(language));
                    }
                }
            }
            return words;
        }

        private Languages languages(boolean withWords) {
            List<String> codes = new ArrayList<String>();
            for (Translation translation : translations.values()) {
                for (Map<String, String> term : translation.terms) {
                    for (String code : term.keySet()) {
                        if (!codes.contains(code)) {
                            codes.add(code);
                        }
                    }
                }
            }
            Languages languages = new Languages();
            for (String code : codes) {
                Language language = language(code);
                if (withWords) {
                    language.setWords(words(code));
                }
                languages.getLanguages().add(language);
            }
            return languages;
        }
    }
}
