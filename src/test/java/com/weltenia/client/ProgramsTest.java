/*
 * Tests program lookup and term translation through the REST client against the in-process server
 * with one translator account. The first test stores two programs and finds them by title
 * structure, by a window title and by name. The second needs no server at all. The third stores
 * two terms for one program version, then reads back word maps, language versions, autocomplete
 * and language lists. Data persists across tests in the class-wide store.
 */
package com.weltenia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovia.model.Language;
import com.pelnovia.model.LanguageWord;
import com.pelnovia.model.LanguageWords;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.ProgramVersion;
import com.pelnovia.model.TranslatedWords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ProgramsTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("translator:translatorpw");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * Angle-bracket placeholders stand for parts of a window title. The structure is stored with a
     * program and also serves as a lookup key.
     */
    private static final String STRUCTURE = "<FileName> - <ProgramName> <Version>";

    @Test
    public void programsAreFoundByStructureTitleAndName() {
        WelteniaRESTClient client = SERVER.signedIn("translator", "translatorpw");
        client.sendProgramData("Aptana Studio", "3", "en", STRUCTURE, "utf-8", "en");
        client.sendProgramData("Gedit", "40", "en", "Text Editor: <FileName>", null, null);

        assertEquals(STRUCTURE, client.getProgramStructure("Aptana Studio", "3", "en"));
        List<ProgramVersion> programs = client.getPrograms(STRUCTURE, "en");
        assertEquals(1, programs.size());
        assertEquals("Aptana Studio", programs.get(0).getName());
        // This title fits the second program's structure with <FileName> = notes.txt, so that
        // program and its version "40" are answered.
        ProgramVersion fromTitle = client.getProgramsFromTitle("Text Editor: notes.txt", "en");
        assertEquals("Gedit", fromTitle.getName());
        assertEquals("40", fromTitle.getVersion());

        // The lower-case part "aptana" must find the first program stored under its capitalised
        // two-word name, along with the charset sent for it.
        List<ProgramDescriptionV2> descriptions = client.getProgramProperties(new ArrayList<String>(Arrays.asList("aptana")));
        assertEquals(1, descriptions.size());
        assertEquals("utf-8", descriptions.get(0).getCharacterSet());
        // The description version is the version string given when the program was sent, "3".
        assertEquals("3", descriptions.get(0).getProgramDescriptionVersion());
    }

    @Test
    public void anEmptyStructureGivesNoProgramsWithoutAskingTheServer() {
        // Nothing listens on port 1, so an empty result shows that the client answers an empty
        // structure without sending a request.
        assertTrue(new WelteniaRESTClient("http://localhost:1/").getPrograms("", "en").isEmpty());
    }

    /**
     * Pairs one English and one German word as a single term.
     */
    private static LanguageWords term(String english, String german) {
        LanguageWord en = new LanguageWord();
        en.setLanguageCode("en");
        en.setWord(english);
        LanguageWord de = new LanguageWord();
        de.setLanguageCode("de");
        de.setWord(german);
        LanguageWords words = new LanguageWords();
        words.setLanguageWords(Arrays.asList(en, de));
        return words;
    }

    @Test
    public void translatedTermsMapBothWaysAndRaiseTheLanguageVersions() {
        WelteniaRESTClient client = SERVER.signedIn("translator", "translatorpw");
        assertTrue(client.translate(term("Close", "Schließen"), "Notepad++", "6.55"));
        // Versions are read after the first term so they can be compared with those after the
        // second.
        TranslatedWords before = client.getTranslatedWords("Notepad++", "6.55", "en", "de");
        assertTrue(client.translate(term("File", "Datei"), "Notepad++", "6.55"));

        TranslatedWords englishToGerman = client.getTranslatedWords("Notepad++", "6.55", "en", "de");
        assertEquals("Schließen", englishToGerman.getTranslatedWordList().get("Close"));
        assertEquals("Datei", englishToGerman.getTranslatedWordList().get("File"));
        // Asking de to en maps the German word back to the English one.
        assertEquals("File", client.getTranslatedWords("Notepad++", "6.55", "de", "en").getTranslatedWordList().get("Datei"));
        // The versions from before the second translate are no longer the last, so adding a term
        // raised at least one of them.
        assertFalse(client.isLastVersion("Notepad++", "6.55", "en", "de", before.getFromLangVersion(), before.getToLangVersion()));
        assertTrue(client.isLastVersion("Notepad++", "6.55", "en", "de",
                englishToGerman.getFromLangVersion(), englishToGerman.getToLangVersion()));

        // Only "File" starts with "fi" once case is ignored; "Close" does not.
        assertEquals(Arrays.asList("File"), client.getAutoCompleteLanguageWords("fi", "en").getAutoCompleteStrings());
        List<String> codes = new ArrayList<String>();
        for (Language language : client.getTranslationLanguages()) {
            codes.add(language.getCode());
        }
        // The expected order follows the order of words in term(), en then de.
        assertEquals(Arrays.asList("en", "de"), codes);
        Language german = client.getTranslationLanguagesWithWords().get(1);
        // The German words come in the order the two translate calls added them.
        assertEquals(Arrays.asList("Schließen", "Datei"), german.getWords());
    }
}
