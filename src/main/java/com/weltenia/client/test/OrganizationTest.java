/*
 * Drives a REST client as a single scripted user. It logs in, reports whether that user
 * administers an organization, and, only for a user who is in an organization, saves the
 * organization's background image to a local folder and uploads a new one. The static client is
 * created once in main and shared by every helper, so the helpers must run after main has set it
 * and the login has succeeded.
 */
package com.weltenia.client.test;

import com.pelnovia.model.Organization;
import com.weltenia.client.WelteniaRESTClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This is a test class for organizations in which the user belong to.
 * In case the user belongs to an organization i test here to get the Organization and the Organization background image
 * and also the possibility that an organization ADMIN can upload an image for the organization
 */
public class OrganizationTest {
	
	/**
	 * The server address comes from the server.url system property and falls back to the given
	 * default when that property is unset.
	 */
	public static final String SERVER_URL = System.getProperty("server.url", "http://test-server.example/Almanac-test/");
	public static final String USERNAME = "testuser";
	public static final String PASSWORD = "<PASSWORD>";
	public static Long macroOverviewId;
	

	public static WelteniaRESTClient client;

	
	public static final String IMAGE_PATH = "C:\\Users\\TestUser\\Desktop\\img.jpg";
	public static final String AUDIO_PATH = "C:\\Users\\TestUser\\Desktop\\beep-1.wav";
	public static final String OCR_PATH = "C:\\Users\\TestUser\\Desktop\\touch screen pics.rar";
	public static final String ORGANIZATION_IMAGE_PATH = "C:\\Users\\TestUser\\Desktop\\dswd.png";
	
	public static void main(String[] args) throws FileNotFoundException, IOException {
		client = new WelteniaRESTClient(SERVER_URL);
		if( login()){
			checkIfAdminOfOrganization();
			if(client.isInOrganization()){
				getUserOrganization();
				uploadOrganizationImage();
			}
		}
	}


	private static boolean login() {
		// Only a return value of exactly 1 counts as a successful login; any other code makes main
		// run nothing else.
		return client.login(USERNAME, PASSWORD)==1;
	}
	
	private static void checkIfAdminOfOrganization() {
		// The conditional inserts " not" only for a non-admin, so the line reads either "is ADMIN"
		// or "is not ADMIN".
		System.out.println("Current admin is"+ (client.isOrganizationAdmin() ? "" : " not")  +" ADMIN of organization");
	}
	
	private static void getUserOrganization() {
		Organization organization= client.getUserOrganization();
		
		if(organization.getHasTextBackgroundImage()){
			System.out.println("Has Background image");
			byte[] im= organization.getImageBytes();
			try
			{
				// File.mkdir creates only the last directory of a path, so the parent folder is
				// made first and the org subfolder second.
				File file = new File("C:\\Users\\TestUser\\Desktop\\tutorials");
				if(!file.exists())
					file.mkdir();
				
				file= new File("C:\\Users\\TestUser\\Desktop\\tutorials\\org");
				if(!file.exists())
					file.mkdir();
				
				// Each organization's image goes to its own file named by its id, for example
				// test_42.png for id 42, and a later run for the same id overwrites that file.
				FileOutputStream fos = new FileOutputStream("C:\\Users\\TestUser\\Desktop\\tutorials\\org\\test_"+organization.getId()+".png");
				
				
				fos.write(im);
				fos.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}else{
			System.out.println("Has NOT Background image");
		}
	}
	
	private static void uploadOrganizationImage() {
		System.out.println("Returned:"+client.uploadOrganizationBackgroundImage(ORGANIZATION_IMAGE_PATH));
		System.out.println("Upload is done");
	}
}
