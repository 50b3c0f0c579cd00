/*
 * Exercises the translation features of the REST client through a proxy. It adds a word pair,
 * checks whether a program's translation is current and fetches its word lists in both directions,
 * then runs auto-completion and lists the translation languages. main logs in once and then calls
 * each step in a fixed order, all through the one static client; the steps print their results and
 * do not feed each other. Headings go to System.err and data to System.out, and the two streams
 * may interleave differently on a console.
 */
package com.weltenia.client.test;

import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.Language;
import com.pelnovia.model.LanguageWord;
import com.pelnovia.model.LanguageWords;
import com.pelnovia.model.TranslatedWords;
import com.weltenia.client.WelteniaRESTClient;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tests the translation system which includes: - Auto completion - Lang codes -
 * Adding words
 *
 */

public class TranslationSystemTest {

  /**
   * Server address, proxy host and proxy port each come from a system property, with a default for
   * when it is unset.
   */
  public static final String SERVER_URL = System.getProperty("server.url", "http://lb.example:8080/Almanac-v2");
  public static final String USERNAME = "testuser";
  public static final String PASSWORD = "<PASSWORD>";

  public static WelteniaRESTClient client;

  public static String PROXY_HOST = System.getProperty("proxy.host", "203.0.113.20");
  public static Integer PROXY_PORT = Integer.getInteger("proxy.port", 3128);

  public static void main(String[] args) throws FileNotFoundException, IOException {
    // The client is built with the proxy host and port as well as the server address.
    client = new WelteniaRESTClient(SERVER_URL, PROXY_HOST, PROXY_PORT);
    if (login()) {
      translate();
      getTranslatedWords();
      testGetAutoCompleteWords();
      getTranslationLanguages();
      getTranslationLanguagesWithWords();
    }
  }

  private static boolean login() {
    // Only a return code of 1 counts as logged in; on any other code main skips every step.
    return client.login(USERNAME, PASSWORD) == 1;
  }

  private static void testGetAutoCompleteWords() {
    System.err.println("Testing auto complete starts");

    String keyword = "f";
    String language = "en";
    // Elapsed time is in whole seconds by integer division, so a 1,500 ms call prints 1 and
    // anything under a second prints 0.
    Long start = System.currentTimeMillis();
    // Asks for completions of the single letter f among English words.
    AutoCompleteStrings autoCompleteStrings = client.getAutoCompleteLanguageWords(keyword, language);
    System.out.println("Search Results: " + autoCompleteStrings.getAutoCompleteStrings().size() + " took " + ((System.currentTimeMillis() - start) / 1000) + " sec");

    for (int i = 0; i < autoCompleteStrings.getAutoCompleteStrings().size(); i++) {
      System.out.println(autoCompleteStrings.getAutoCompleteStrings().get(i));
    }

    System.err.println("Testing auto complete finishes\n");

  }

  private static void getTranslatedWords() {
    String programName = "Notepad++";
    String programVersion = "6.55";
    String from = "en";
    String fromVersion = "0.0.1";
    String toVersion = "1.2";
    String to = "de";

    System.out.println("-- " + programName + " " + programVersion + " " + from + " v :" + fromVersion + " " + to + " v: " + toVersion + " --");
    // The arguments are the program name, program version, source language, target language, then
    // the two language versions. Only a false result leads on to fetching the word lists below.
    boolean isLastVersion = client.isLastVersion(programName, programVersion, from, to, fromVersion, toVersion);
    if (isLastVersion) {
      System.err.println("User has last version");
    } else {
      System.err.println("User must update");
      String translatedTo = "de";// from
      // program
      // language
      // which
      // we
      // will
      // translate
      // to
      // given
      // application
      // language

      // English to German
      TranslatedWords translatedWords = client.getTranslatedWords(programName, programVersion, from, to);
      System.out.println("English Version: " + translatedWords.getFromLangVersion());
      System.out.println("German Version: " + translatedWords.getToLangVersion());

      // The word map may be null, so the count, listing and lookups run only when it is present.
      if (translatedWords.getTranslatedWordList() != null) {
        System.out.println("Number of translated words: " + translatedWords.getTranslatedWordList().size());

        for (Iterator<Map.Entry<String, String>> it = translatedWords.getTranslatedWordList().entrySet().iterator(); it.hasNext(); ) {
          Map.Entry<String, String> pairs = it.next();
          System.out.println("Word \"" + pairs.getKey() + "\" is translated to " + "\"" + pairs.getValue() + "\"");
        }
        // Map keys are compared exactly, so looking up close and Close shows whether each casing
        // has its own entry; a key that is not present prints as null.
        System.out.println(translatedWords.getTranslatedWordList().get("close") + "  " + translatedWords.getTranslatedWordList().get("Close"));
      }

      System.out.println("-- " + programName + " " + programVersion + " " + to + " v :" + fromVersion + " " + from + " v: " + to + " --");
      // The same check is repeated with source and target languages swapped, keeping the same
      // version strings.
      isLastVersion = client.isLastVersion(programName, programVersion, to, from, fromVersion, toVersion);
      if (isLastVersion) {
        System.err.println("User has last version");
      } else {
        System.err.println("User must update");
      }
      // German to English
      translatedWords = client.getTranslatedWords(programName, programVersion, to, from);
      System.out.println("German Version: " + translatedWords.getFromLangVersion());
      System.out.println("English Version: " + translatedWords.getToLangVersion());

      if (translatedWords.getTranslatedWordList() != null) {
        System.out.println("Number of translated words: " + translatedWords.getTranslatedWordList().size());

        for (Iterator<Map.Entry<String, String>> it = translatedWords.getTranslatedWordList().entrySet().iterator(); it.hasNext(); ) {
          Map.Entry<String, String> pairs = it.next();
          System.out.println("Word \"" + pairs.getKey() + "\" is translated to " + "\"" + pairs.getValue() + "\"");
        }

        // This is the same casing test as for the English map, here with the German word in both
        // casings.
        System.out.println(translatedWords.getTranslatedWordList().get("Schließen") + "  " + translatedWords.getTranslatedWordList().get("schließen"));
      }

    }
  }

  private static void getTranslationLanguages() {

    List<Language> languages = client.getTranslationLanguages();
    System.err.println("\n Translation languages:");
    // Only each language's code is printed.
    for (int i = 0; i < languages.size(); i++) {
      System.out.println(languages.get(i).getCode());
    }
  }

  private static void getTranslationLanguagesWithWords() {

    List<Language> languages = client.getTranslationLanguagesWithWords();
    System.err.println("\n Translation languages with words:");
    for (int i = 0; i < languages.size(); i++) {
      // Codes go to System.err and their words to System.out, so each code marks where a
      // language's words begin.
      System.err.println(languages.get(i).getCode());

      List<String> words = languages.get(i).getWords();
      // A language may come back without a word list, so a null list is skipped instead of
      // iterated.
      if (words != null) {
        for (int j = 0; j < words.size(); j++) {
          System.out.println(words.get(j));
        }
      }

    }
  }

  private static void translate() {

    // Builds one request holding an English word and its German counterpart. client.translate
    // sends the request together with a program name and version, and the returned value is
    // printed as is.
    LanguageWords languageWords = new LanguageWords();
    LanguageWord languageWord = new LanguageWord();
    languageWord.setLanguageCode("en");
    languageWord.setWord("testhghjgjkl");
    List<LanguageWord> list = new ArrayList<LanguageWord>();
    list.add(languageWord);

    languageWord = new LanguageWord();
    languageWord.setLanguageCode("de");
    languageWord.setWord("testhghjgjkkjl de");
    list.add(languageWord);
    languageWords.setLanguageWords(list);
    String programName = "microsoft office++";
    String programVersion = "3.2";

    System.out.println("\n Result:" + client.translate(languageWords, programName, programVersion));

  }

}
