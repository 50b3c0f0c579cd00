package com.weltenia.client;

import com.pelnovia.model.Audio;
import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.Comments;
import com.pelnovia.model.Courses;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.Image;
import com.pelnovia.model.Language;
import com.pelnovia.model.LanguageWords;
import com.pelnovia.model.MacroDataAdtnl;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOcrDataSrv;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.Organization;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.ProgramVersion;
import com.pelnovia.model.Rating;
import com.pelnovia.model.Ratings;
import com.pelnovia.model.TranslatedWords;
import com.pelnovia.model.TutorialBookSrv;
import com.pelnovia.model.TutorialChapterSrv;
import com.pelnovia.model.TutorialFolderSrv;
import com.pelnovia.model.TutorialManagSysGeneratedIDs;
import com.pelnovia.model.TutorialManagSysSearchObjects;
import com.weltenia.client.exceptions.WelteNiaServerException;

import java.util.HashMap;
import java.util.List;

public interface WelteniaClientInterface {

    /**
     * Searches for tutorials on the server.
     * @param searchString query string
     * @param limit show only certain number of items
     * @param offset show result starting from defined position
     * @param sortByRating sort the result by rating
     * @return return MacroOverviewsV2 object that contains result of search query
     * @throws WelteNiaServerException
     */
    MacroOverviewsV2 searchWelteNiaAlmanac(String searchString, int limit, int offset, boolean sortByRating) throws WelteNiaServerException;

    /**
     * Try to login to the server.
     * @param username user name
     * @param password user password
     * @return return user account id in case of success login or 0 in case of fail
     * @throws WelteNiaServerException an exception happened on a server side
     */
    int login(String username, String password) throws WelteNiaServerException;

    /**
     * Get MacroData object by its id.
     * @param macroDataId macroData id
     * @return returns MacroData object
     * @throws WelteNiaServerException an exception happened on a server side
     */
    MacroDataV2 getMacroData(long macroDataId) throws WelteNiaServerException;

    /**
     * Sends MacroOverview object to the server.
     * @param macroOverview MacroOverview object
     * @return returns positive long MacroOverview id or 0 to indicate a server problem
     * @throws WelteNiaServerException an exception happened on a server side
     */
    long sendMacroOverview(MacroOverviewV2 macroOverview) throws WelteNiaServerException;

    /**
     * Sends MacroData object to the server together with images images and audio files
     * @param macroData MacroData object
     * @param images images to be uploaded with the tutorial
     * @param audio audio files to be uploaded with the tutorial
     * @return return positive long MacroData id or 0 to indicate a server problem
     * @throws WelteNiaServerException an exception happened on a server side inf case if there are no space left
     */
    long sendMacroData(MacroDataV2 macroData, HashMap<Integer, Image> images, Audio audio) throws WelteNiaServerException;


    /**
     * Loads single image of MacroData given specified MacroData id and image name.
     * @param macroDataId MacroData id
     * @param imageName file name
     * @return byte array with image data
     * @throws WelteNiaServerException an exception happened on a server side
     */
    byte[] getMacroDataImage(long macroDataId, String imageName) throws WelteNiaServerException;

    /**
     * Creates a new user account
     *
     * @param name user name
     * @param password user password
     * @param email user email
     * @throws WelteNiaServerException an exception happened on a server side
     */
    boolean createUser(String name, String password, String email) throws WelteNiaServerException;



    /**
     * Send error message to WelteNia server
     *
     * @param message error message
     * @return true if success
     * @throws WelteNiaServerException an exception happened on server
     */
    boolean sendError(byte[] message) throws WelteNiaServerException;

    /**
     * Change password of the user account
     *
     * @param newPassword new password of the user account
     * @return true if success
     * @throws WelteNiaServerException an exception happened on server
     */
    boolean changePassword(String newPassword) throws WelteNiaServerException;

    /**
     * Registers new user with WelteNia server
     *
     * @param name user name
     * @param password user password
     * @param email user email
     * @param language language of the user account
     * @throws WelteNiaServerException an exception happened on server
     */
    boolean registerNewUser(String name, String password, String email, String language) throws WelteNiaServerException;

    /**
     * Change "uploaded" setting in MacroOverview object on a server side (make MacroOverviewV2 visible)
     * @param macroOverviewId id of the MacroOverview object which is toggled as "uploaded=true"
     * @return true if success
     * @throws WelteNiaServerException an exception happened on a server side
     */
    boolean setMacroOverviewUploaded(long macroOverviewId) throws WelteNiaServerException;

    /**
     * Sets rating for example
     *
     * @param rating rating value
     * @param macroOverviewId unique identifier of the example in WelteNia database
     * @return true is setting is saved
     * @throws WelteNiaServerException an exception happened on a server side
     */
    boolean setRating(Rating rating, long macroOverviewId) throws WelteNiaServerException;


    /**
     * List Comments of the example
     *
     * @param macroOverviewId unique example identifier
     * @param limit maximum number of comments show on the page
     * @param offset starting element of comments list
     * @return Comments object containing comments
     */
    Comments listComments(long macroOverviewId, int limit, int offset) throws WelteNiaServerException;

    /**
     * List non-empty Comments of the example
     *
     * @param macroOverviewId unique example identifier
     * @param limit maximum number of comments show on the page
     * @param offset starting element of comments list
     * @return Comments object containing comments
     */
    Comments listNonEmptyComments(long macroOverviewId, int limit, int offset) throws WelteNiaServerException;


    /**
     * List Comments selected language.
     *
     * @param macroOverviewId Macro Overview Id
     * @param language Language
     * @param limit maximum comments on the page
     * @param offset position of the start comment.
     * @param sorting sorting of the comments
     * @return Ratings object containing comments
     */
    Ratings listCommentsByLanguage(long macroOverviewId, Language language, int limit, int offset, int sorting);

    /**
     * Loads wave audio file of MacroData given specified MacroData id and image name.
     *
     * @param macroDataId MacroData id
     * @param audioName file name
     * @return Wave audio file
     * @throws WelteNiaServerException an exception happened on a server side
     */
    byte[] getMacroDataAudio(long macroDataId, String audioName) throws WelteNiaServerException;

    /**
     * Returns autocomplete records based on partial string
     *
     * @param partialString partial string
     * @param max MAX records
     * @throws WelteNiaServerException an exception happened on a server side
     */
    AutoCompleteStrings getAutoComplete(String partialString, Integer max) throws WelteNiaServerException;

    /**
     * Loads single MacroOverviewV2 object for the given MacroOverview id.
     * @param macroOverviewId MacroOverview ID
     * @return return MacroOverviewV2 object
     * @throws WelteNiaServerException an exception happened on a server side
     */
    MacroOverviewV2 getMacroOverview(long macroOverviewId) throws WelteNiaServerException;

    /**
     * Translates program names to more readable names.
     * @param programList program names
     * @return list of ProgramDescriptionV2 objects that contain translated names
     * @throws WelteNiaServerException an exception happened on a server side
     */
    public List<ProgramDescriptionV2> getProgramProperties(List<String> programList) throws WelteNiaServerException;

    /**
     * Sends call stack trace and other feedback details
     * @param feedbackTool that contains info about current work
     */
    public void addFeedback(FeedbackTool feedbackTool) throws WelteNiaServerException;

    /**
     * Load latest overviews based on user's programs of interest
     * @return MacroOverviewsV2 object containing required MacroOverviewsV2
     * @throws WelteNiaServerException an exception happened on a server side
     */
    MacroOverviewsV2 getUserRecommendation() throws WelteNiaServerException;

    /**
     * Loads ids of tutorials that needs to be reanalyzed.
     *
     * @param version tutorial version to load tutorial ids for
     * @return List of ids of tutorials that needs to be reanalyzed.
     * @throws WelteNiaServerException an exception happened on a server side
     */
    public List<Long> getTutorialsToReanalyze(String version) throws WelteNiaServerException;

    /**
     * Lock tutorial in a database that means than no other user can recalculate tutorial
     *
     * @param tutorialId id of the tutorial that needs to be reanalyzed.
     * @return 1 if locked, 0 if tutorial is recalculating by another user
     * @throws WelteNiaServerException an exception happened on a server side
     */
    public int lockToReanalyze(long tutorialId) throws WelteNiaServerException;

    /**
     * Unlock tutorial in a database
     * @param tutorialId id of the tutorial
     * @return 1 if unlocked, 0 if tutorial id was not found
     * @throws WelteNiaServerException an exception happened on a server side
     */
    public int unlockToReanalyze(long tutorialId) throws WelteNiaServerException;

    /**
     * Checks if current weltenia client build is admin build.
     * @return true in case current weltenia client build is admin build
     * @throws WelteNiaServerException an exception happened on a server side
     */
    public boolean isAdmin() throws WelteNiaServerException;

    /**
     * Updates already created macrodata example on server
     *
     * @param macroData MacroData object
     * @param images hash map of images
     * @param audio Audio object
     * @param macroDataId macrodata id
     * @throws WelteNiaServerException
     */
    public long updateMacroData(MacroDataV2 macroData, HashMap<Integer, Image> images, Audio audio, long macroDataId) throws WelteNiaServerException;

    /**
     * Updates already created macrodata example on server
     *
     * @param macroData MacroData object
     * @param audio Audio object
     * @param macroDataId macrodata id
     * @throws WelteNiaServerException
     */
    public long updateMacroData(MacroDataV2 macroData, Audio audio, long macroDataId) throws WelteNiaServerException;

    /**
     * Updates already created macro overview on server
     *
     * @param macroOverviewId macro overview id
     * @param macroOverview MacroOverview object
     * @throws WelteNiaServerException
     */
    public long updateMacroOverview(long macroOverviewId, MacroOverviewV2 macroOverview) throws WelteNiaServerException;

    /**
     * Sends MacroData object to the server without images
     * @param macroData MacroData object
     * @param audio audio files to be uploaded with the tutorial
     * @return return positive long MacroData id or 0 to indicate a server problem
     * @throws WelteNiaServerException an exception happened on a server side
     * in case if there are no space left
     */
    long sendMacroData(MacroDataV2 macroData, Audio audio) throws WelteNiaServerException;

    public List<String> getAllVersions() throws WelteNiaServerException;

    public void sendProgramData(String programName,String programVersion,String language, String programStructure,String characterSet, String windowLanguage) throws WelteNiaServerException;
    public String getProgramStructure(String programName,String programVersion,String language) throws WelteNiaServerException;

    List<ProgramVersion> getPrograms(String programStructure,String language) throws WelteNiaServerException;

    ProgramVersion getProgramsFromTitle(String programTitle,String language) throws WelteNiaServerException;

    boolean isInOrganization() throws WelteNiaServerException;
    /**
     * Loads all information about user's organization
     */
    Organization getUserOrganization() throws WelteNiaServerException;

    /**
     * Saves MacroOcrData object to server.
     *
     * @param macroOcrData MacroOcrData object
     * @return true if all MacroOcrData content has been stored
     * @throws WelteNiaServerException an exception happened on a server side
     */
    boolean saveMacroOcrData(MacroOcrDataSrv macroOcrData, long macroDataId) throws WelteNiaServerException;


    /**
     * Returns server object MacroOcrDataSrv by macrodata id.
     *
     * @param macroDataId macrodata id
     * @return MacroOcrDataSrv
     * @throws WelteNiaServerException
     */
    MacroOcrDataSrv getMacroOcrData(long macroDataId) throws WelteNiaServerException;


    /**
     * Logout current user.
     * @return returns true if there is no exception.
     */
    boolean logout() throws WelteNiaServerException;

    /**
     * Save MacroOcrDataFiles to server.
     * @param macroDataId macrodata id
     * @param firstFilePath path of the first file
     * @param secondFilePath path of the second file
     * @return returns true if data saved successfully
     * @throws WelteNiaServerException
     */
    boolean saveMacroOcrFiles(long macroDataId, String firstFilePath, String secondFilePath) throws WelteNiaServerException;

    /**
     * returns MacroOcrDataFiles from server.
     * @param macroDataId macrodata id
     * @return list of file contents
     * @throws WelteNiaServerException
     */
    List<byte[]> getMacroOcrFiles(long macroDataId) throws WelteNiaServerException;

    // ==================================================================
    // TUTORIAL MANAGEMENT SYSTEM
    // ==================================================================

    /**
     * Uploads folder and its content of tutorial management system
     *
     * @param folder TutorialFolderSrv object to upload to the server
     * @return generated tutorial ids
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialManagSysGeneratedIDs uploadManagSysFolder(TutorialFolderSrv folder) throws WelteNiaServerException;

    /**
     * Uploads tutorialFolders and its content of tutorial management system to the parent folder.
     *
     * @param parentId id of the parent folder
     * @param tutorialFolders list of TutorialFolderSrv objects to upload to the server
     * @return generated ids
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialManagSysGeneratedIDs addManagSysFoldersTo(Long parentId, List<TutorialFolderSrv> tutorialFolders) throws WelteNiaServerException;

    /**
     * Uploads TutorialFolderSrv and its content of tutorial management system to the parent folder.
     *
     * @param parentId id of the parent folder
     * @param tutorialFolder TutorialFolderSrv objects to upload to the server
     * @return generated ids
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialManagSysGeneratedIDs addManagSysFolderTo(Long parentId, TutorialFolderSrv tutorialFolder) throws WelteNiaServerException;

    /**
     * Downloads folder from the online tutorial management system
     * @param folderId Folder id
     * @return returns TutorialFolderSrv object containing parentFolder with all
     * its sub-folders, sub-books and sub-chapters of the chapters.
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialFolderSrv downloadManagSysFolder(long folderId) throws WelteNiaServerException;

    /**
     * Downloads TutorialBookSrv from the online tutorial management system
     * @param bookId book id
     * @return returns TutorialBookSrv object
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialBookSrv downloadManagSysBook(long bookId) throws WelteNiaServerException;

    /**
     * Download TutorialChapterSrv from the online tutorial management system
     * @param chapterId chapter id
     * @return returns TutorialChapterSrv object containing all
     *  the chapters tutotials. Tutorials are represented as list of long ids.
     * @throws WelteNiaServerException exception that happened on a server
     */
    TutorialChapterSrv downloadManagSysChapter(long chapterId) throws WelteNiaServerException;

    /**
     * Uploads book to the parent folder
     *
     * @param parentId parent folder id
     * @param tutorialBook TutorialBookSrv object
     * @return generated ids of tutorial book, its chapters and tutorials
     * @throws WelteNiaServerException
     */
    TutorialManagSysGeneratedIDs addManagSysBookTo(Long parentId, TutorialBookSrv tutorialBook) throws WelteNiaServerException;

    /**
     * Uploads list of books to the parent folder
     *
     * @param parentId parent folder id
     * @param tutorialBooks list of TutorialBookSrv objects
     * @return generated ids of tutorial book, its chapters and tutorials
     * @throws WelteNiaServerException
     */
    TutorialManagSysGeneratedIDs addManagSysBooksTo(Long parentId, List<TutorialBookSrv> tutorialBooks) throws WelteNiaServerException;

    /**
     * Uploads chapter to the parent book
     *
     * @param parentId parent book id
     * @param tutorialChapter TutorialChapterSrv object
     * @return generated ids of tutorial chapter and tutorials
     * @throws WelteNiaServerException server exception
     */
    TutorialManagSysGeneratedIDs addManagSysChapterTo(Long parentId, TutorialChapterSrv tutorialChapter) throws WelteNiaServerException;

    /**
     * Uploads list of chapters to the parent book
     *
     * @param parentId parent book id
     * @param tutorialChapters list of TutorialChapterSrv object
     * @return generated ids of tutorial chapter and tutorials
     * @throws WelteNiaServerException server exception
     */
    TutorialManagSysGeneratedIDs addManagSysChaptersTo(Long parentId, List<TutorialChapterSrv> tutorialChapters) throws WelteNiaServerException;

    /**
     * Adds tutorial to chapter in tutorial management system
     *
     * @param chapterId chapter id
     * @param tutorialId tutorial id
     */
    long addManagSysTutorialToChapter(Long chapterId, Long tutorialId) throws WelteNiaServerException;

    long addManagSysTutorialsToChapter(Long chapterId, List<Long> tutorialIds) throws WelteNiaServerException;

    Long deleteFolder(long folderId) throws WelteNiaServerException;

    Long deleteBook(long bookId) throws WelteNiaServerException;

    Long deleteChapter(long chapterId) throws WelteNiaServerException;
    Long deleteTutorialFromChapter(long chapterId, long tutorialId) throws WelteNiaServerException;


    TutorialManagSysSearchObjects searchManagSys(String keyword, boolean searchByFolder, boolean searchByBook, boolean searchByChapter, int limit, int offset) throws WelteNiaServerException;

    MacroOverviewsV2 searchManagSysTutorials(String tutName, String tutDescription, String progName, int limit, int offset, boolean sortByRating) throws WelteNiaServerException;

    boolean isLastVersion(String programName, String programVersion, String from,String to,String fromLangVersion, String toLangVersion) throws WelteNiaServerException;

    TranslatedWords getTranslatedWords(String programName, String programVersion,String from,String to) throws WelteNiaServerException;

    AutoCompleteStrings getAutoCompleteLanguageWords(String partialString,String language) throws WelteNiaServerException;

    List<Language> getTranslationLanguages() throws WelteNiaServerException;

    List<Language> getTranslationLanguagesWithWords() throws WelteNiaServerException;

    boolean translate(LanguageWords languageWords, String programName, String version) throws WelteNiaServerException;

    boolean setRatingToCourse(Rating rating, long courseId) throws WelteNiaServerException;

    Comments listCourseComments(long courseId, int limit, int offset) throws WelteNiaServerException;

    List<String> getCourseAutoCompleteWords(String partialString, Integer max) throws WelteNiaServerException;

    Courses searchCourses(String keyword, int limit, int offset, boolean sortByRating) throws WelteNiaServerException;

    boolean saveMacroDataAdditional(List<MacroDataAdtnl> additionalData) throws WelteNiaServerException;

    boolean saveMacroOcrFile(long macroOverviewId, String filePath) throws WelteNiaServerException;

    byte[] getMacroOcrFile(long macroOverviewId) throws WelteNiaServerException;

    boolean isOrganizationAdmin() throws WelteNiaServerException;

    String uploadOrganizationBackgroundImage(String filePath) throws WelteNiaServerException;
}
