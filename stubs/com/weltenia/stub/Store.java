/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.Course;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.Organization;
import com.pelnovia.model.ProgramDescription;
import com.pelnovia.model.Rating;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Tag;
import com.weltenia.client.WelteniaRESTClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

/**
 * The stand-in's state and the rules every endpoint shares: sessions, new ids, and the checksums of
 * requests and answers. Passwords and file checksums are computed by the client's own code.
 */
public class Store {

    public static final String SESSION_COOKIE = "JSESSIONID";

    /** An account as the server knows it; password is what the client sends at login. */
    public static class Account {
        public final long id;
        public final String name;
        public String password;
        public boolean admin;
        public boolean mustChangePassword;
        public Organization organization;
        public boolean organizationAdmin;

        Account(long id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    private final AtomicLong ids = new AtomicLong();
    private final WelteniaRESTClient client = new WelteniaRESTClient("http://localhost/");
    public final Map<String, Account> accounts = new HashMap<String, Account>();
    private final Map<String, Organization> organizations = new HashMap<String, Organization>();
    private final Map<String, Account> sessions = new HashMap<String, Account>();
    public final Map<Long, MacroOverviewV2> overviews = new LinkedHashMap<Long, MacroOverviewV2>();
    public final Map<Long, Account> owners = new HashMap<Long, Account>();
    public final Map<Long, MacroDataV2> macroDatas = new HashMap<Long, MacroDataV2>();
    /** Uploaded files by name, as the Base64 text they came in. */
    public final Map<String, String> files = new HashMap<String, String>();
    /** Ratings by the id of the tutorial rated. */
    public final Map<Long, List<Rating>> ratings = new HashMap<Long, List<Rating>>();
    public final Map<Long, Course> courses = new LinkedHashMap<Long, Course>();
    /** Ratings by the id of the course rated. */
    public final Map<Long, List<Rating>> courseRatings = new HashMap<Long, List<Rating>>();
    public final List<byte[]> errorFiles = new ArrayList<byte[]>();
    public final List<FeedbackTool> feedback = new ArrayList<FeedbackTool>();

    public long newId() {
        return ids.incrementAndGet();
    }

    /** The password as the client sends it at login: the client's own encode with its own salt. */
    public String encode(String password) throws Exception {
        Field salt = WelteniaRESTClient.class.getDeclaredField("salt");
        salt.setAccessible(true);
        return client.encode(password, (String) salt.get(client));
    }

    /**
     * Adds an account given as name:password[:flag,flag...], flags being admin, mustChange,
     * organization=NAME and organizationAdmin.
     */
    public Account addAccount(String spec) throws Exception {
        String[] parts = spec.split(":", 3);
        Account account = new Account(newId(), parts[0], encode(parts[1]));
        for (String flag : parts.length > 2 ? parts[2].split(",") : new String[0]) {
            if (flag.equals("admin")) {
                account.admin = true;
            } else if (flag.equals("mustChange")) {
                account.mustChangePassword = true;
            } else if (flag.equals("organizationAdmin")) {
                account.organizationAdmin = true;
            } else if (flag.startsWith("organization=")) {
                account.organization = organization(flag.substring("organization=".length()));
            } else {
                throw new IllegalArgumentException("unknown account flag: " + flag);
            }
        }
        accounts.put(account.name, account);
        return account;
    }

    private Organization organization(String name) {
        Organization organization = organizations.get(name);
        if (organization == null) {
            organization = new Organization();
            organization.setId(newId());
            organization.setName(name);
            organizations.put(name, organization);
        }
        return organization;
    }

    public String openSession(Account account) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        return session;
    }

    public void closeSession(String session) {
        sessions.remove(session);
    }

    /** The signed-in account of a session; 401 without one. */
    public Account account(String session) {
        Account account = session == null ? null : sessions.get(session);
        if (account == null) {
            throw new WebApplicationException(Response.Status.UNAUTHORIZED);
        }
        return account;
    }

    public MacroOverviewV2 overview(long id) {
        return found(overviews, id);
    }

    public MacroDataV2 macroData(long id) {
        return found(macroDatas, id);
    }

    /** The object stored under that id; 404 where there is none. */
    public static <T> T found(Map<Long, T> objects, Long id) {
        T object = id == null ? null : objects.get(id);
        if (object == null) {
            throw notFound();
        }
        return object;
    }

    /** The texts a tutorial is found by: its short and long descriptions and its tags. */
    public static List<String> texts(MacroOverviewV2 overview) {
        List<String> texts = new ArrayList<String>();
        for (ShortDescription description : overview.getShortDescriptions()) {
            texts.add(description.getDescription());
        }
        for (LongDescription description : overview.getLongDescriptions()) {
            texts.add(description.getDescription());
        }
        for (Tag tag : overview.getTags()) {
            texts.add(tag.getText());
        }
        return texts;
    }

    public static List<String> programNames(MacroOverviewV2 overview) {
        List<String> names = new ArrayList<String>();
        for (ProgramDescription description : overview.getProgramDescriptions()) {
            names.add(description.getName());
        }
        for (ProgramDescription description : overview.getProgramDescriptionV2s()) {
            names.add(description.getName());
        }
        return names;
    }

    public static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    /** The words of those texts that start with the prefix, ignoring case, each once. */
    public static List<String> wordsStartingWith(List<String> texts, String prefix, int limit) {
        List<String> words = new ArrayList<String>();
        for (String text : texts) {
            for (String word : text == null ? new String[0] : text.split("[^\\p{L}\\p{N}]+")) {
                if (word.toLowerCase().startsWith(prefix.toLowerCase()) && !words.contains(word)) {
                    words.add(word);
                }
            }
        }
        return page(words, limit, 0);
    }

    /** One page of a list; a limit of 0 or less: all from the offset. */
    public static <T> List<T> page(List<T> list, int limit, int offset) {
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = limit > 0 ? Math.min(from + limit, list.size()) : list.size();
        return new ArrayList<T>(list.subList(from, to));
    }

    public static NewCookie sessionCookie(String session) {
        return new NewCookie(SESSION_COOKIE, session);
    }

    /** 400 where an XML body does not match the checksum it was sent with. */
    public static void checkXml(Object entity, String checksum) {
        if (entity == null || !String.valueOf(entity.hashCode()).equals(checksum)) {
            throw new WebApplicationException(Response.Status.BAD_REQUEST);
        }
    }

    /** 400 where an uploaded file (its Base64 text) does not match its CRC32 checksum. */
    public void checkFile(String base64, String checksum) {
        if (base64 == null || !client.createCkecksum(base64.getBytes()).equals(checksum)) {
            throw new WebApplicationException(Response.Status.BAD_REQUEST);
        }
    }

    /** Stores an uploaded file under a new name for the signed-in account; answers the name. */
    public String saveFile(String session, String checksum, String base64, String prefix) {
        account(session);
        checkFile(base64, checksum);
        String name = prefix + newId();
        files.put(name, base64);
        return name;
    }

    /** 200 with an XML entity and the hashCode of it as checksum. */
    public static Response xml(Object entity) {
        return Response.ok(entity, MediaType.APPLICATION_XML_TYPE).header("checksum", String.valueOf(entity.hashCode())).build();
    }

    /** 200 with a stored file as Base64 text and the CRC32 of that text as checksum; none: no checksum. */
    public Response file(String base64) {
        if (base64 == null) {
            return Response.ok("", MediaType.APPLICATION_OCTET_STREAM_TYPE).build();
        }
        return Response.ok(base64, MediaType.APPLICATION_OCTET_STREAM_TYPE).header("checksum", client.createCkecksum(base64.getBytes())).build();
    }

    public static Response created(Object text) {
        return Response.status(Response.Status.CREATED).entity(String.valueOf(text)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    public static Response text(Object text) {
        return Response.ok(String.valueOf(text), MediaType.TEXT_PLAIN_TYPE).build();
    }

    public static WebApplicationException notFound() {
        return new WebApplicationException(Response.Status.NOT_FOUND);
    }
}
