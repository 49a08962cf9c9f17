/*
 * Holds the game's sound clips as public Music fields on an eagerly created singleton.
 * load_game_sound must run before any field is used, because until then every clip is null and
 * callers such as the category scene rewind and play click_sound directly.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {

	
	/**
	 * Created when the class loads, so getInstance never returns null, though the clips may not be
	 * loaded yet.
	 */
	public static SoundClass instance = new SoundClass();
	public Music theme_music, eat_sound, click_sound, camera_sound, next_sound ,waterSound,sugerSound;
	
	
	public static SoundClass getInstance() {
		return instance;
	}
	
	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}
	
	public void load_game_sound(){
		
		// Every asset name below is resolved under mfx/.
		MusicFactory.setAssetBasePath("mfx/");  
		// All loads share one try, so if one throws IOException the error is logged and every clip
		// after it stays null.
		try {
			theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"themeSound.ogg");
			// The theme loops at 70% volume; waterSound and sugerSound also loop, while the rest
			// play through once per play().
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);
			next_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"ting.ogg");
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"img_cap_sound.mp3");
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"eat.ogg");
			click_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"click.mp3");
			waterSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"waterSound.mp3");
			waterSound.setLooping(true);
			sugerSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"suger.ogg");
			sugerSound.setLooping(true);
		
		} catch (IOException e) {
			Debug.e(e);
		}
		
		
		
	}

	
}
