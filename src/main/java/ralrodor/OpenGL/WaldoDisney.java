/*
 * Lists music folders and their album names from MediaStore, adding one album-and-folder pair per
 * result row to the caller's list; setResolver must run before Musics.
 */
package ralrodor.OpenGL;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class WaldoDisney {
	private String albumName;
	private String filePath;
	
	ContentResolver resolver;
	public WaldoDisney(String albumName, String filePath){
		this.albumName = albumName;
		this.filePath = filePath;
	}
	public void setResolver(Mint mint){resolver=mint.getContentResolver();}
			
	public void Musics(ArrayList<WaldoDisney> arr){
		//Album names list
		String[] columns;
		// The leading distinct, placed after SELECT, returns repeated folder-album pairs once, and
		// replacing _display_name within _data by '' leaves the folder path.
		columns = new String[] {"distinct replace(_data, _display_name, '')","album"};
		String where = MediaStore.Audio.Media.IS_MUSIC + " != 0";
	    Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;  
	    Cursor c = resolver.query(    
	    		musicUri,     // The content:// style URL for this table  
	            columns,      // The columns to return for each row  
	            where,        // Selection criteria  
	            null,         // Selection arguments  
	            MediaStore.Audio.Media.ALBUM         // Sort order  
	            );
		if (c != null){
			while (c.moveToNext()) {
				String fulpath = c.getString(0);
				String catpath = c.getString(1);
				// Drops the first path segment and the trailing slash, so
				// "/storage/emulated/0/Music/Album/" becomes "/emulated/0/Music/Album".
				fulpath = fulpath.substring(fulpath.indexOf('/', 1),fulpath.lastIndexOf('/'));
				arr.add(new WaldoDisney(catpath,fulpath));
				
			}
			c.close();
		}
		
	}
}
