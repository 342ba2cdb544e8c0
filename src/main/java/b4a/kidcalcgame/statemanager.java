package b4a.kidcalcgame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

/**
 * Code module that keeps the game's settings and the views' state across starts. Both live in the
 * app's internal files, so that a new process finds them.
 */
public class statemanager {
public static Properties _settings = null;
public static HashMap<String, Object[]> _states = null;
public static String _settingsfile = "";
public static String _statesfile = "";
public static String  _process_globals() throws Exception{
// A new process reads the files again the first time it needs them.
_settings = null;
_states = null;
_settingsfile = "settings.properties";
_statesfile = "state.dat";
return "";
}
public static String  _loadsettings(BA _ba) throws Exception{
// The file is read once per process. After that, the copy in memory, with any unsaved changes, is
// kept.
if (_settings != null) {
return "";}
_settings = new Properties();
File _file = new File(_ba.context.getFilesDir(),_settingsfile);
// With no file yet, the settings stay empty and GetSetting2 gives its default.
if (_file.exists()) { 
try (FileInputStream _in = new FileInputStream(_file)) {
_settings.load(_in);
}
 };
return "";
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_loadsettings(_ba);
_settings.setProperty(_key,_value);
return "";
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
_loadsettings(_ba);
return _settings.getProperty(_key,_defaultvalue);
}
public static String  _savesettings(BA _ba) throws Exception{
// Loading first means the store below never meets null and keeps the file's other keys.
_loadsettings(_ba);
try (FileOutputStream _out = new FileOutputStream(new File(_ba.context.getFilesDir(),_settingsfile))) {
_settings.store(_out,null);
}
return "";
}
@SuppressWarnings("unchecked")
public static String  _loadstates(BA _ba) throws Exception{
if (_states != null) {
return "";}
_states = new HashMap<String, Object[]>();
File _file = new File(_ba.context.getFilesDir(),_statesfile);
if (_file.exists()) { 
try (ObjectInputStream _in = new ObjectInputStream(new FileInputStream(_file))) {
// If reading throws, the empty map set above stays, so this process does not read the file again.
_states = (HashMap<String, Object[]>) _in.readObject();
}
 };
return "";
}
/**
 * Lists the view and all the views inside it, in layout order.
 */
public static ArrayList<View>  _getallviews(View _parent,ArrayList<View> _views) throws Exception{
if (_parent instanceof ViewGroup) { 
ViewGroup _group = (ViewGroup) _parent;
for (int _i = 0; _i < _group.getChildCount(); _i++) {
// Each child goes in just before its own children. RestoreState matches records to views by this
// order alone, so a changed layout puts records on the wrong views.
_views.add(_group.getChildAt(_i));
_getallviews(_group.getChildAt(_i),_views);
}
 };
return _views;
}
/**
 * Records the time, then for each view: its visibility, a text view's text and text colour,
 * a progress bar's progress.
 */
public static String  _savestate(BA _ba,ActivityWrapper _activity,String _activityname) throws Exception{
ArrayList<Object> _state = new ArrayList<Object>();
// Element 0 is the save time in milliseconds for RestoreState's age check. View records start at
// 1.
_state.add(System.currentTimeMillis());
for (View _v : _getallviews(_activity.getObject(),new ArrayList<View>())) {
// The slots hold visibility, text, text colour and progress. A slot the view does not have stays
// null.
Object[] _record = new Object[4];
_record[0] = _v.getVisibility();
if (_v instanceof TextView) { 
_record[1] = ((TextView) _v).getText().toString();
_record[2] = ((TextView) _v).getCurrentTextColor();
 };
if (_v instanceof ProgressBar) { 
_record[3] = ((ProgressBar) _v).getProgress();};
_state.add(_record);
}
_loadstates(_ba);
// Keyed in lower case, so Main and main share one state. The file is rewritten with every
// activity's state.
_states.put(_activityname.toLowerCase(BA.cul),_state.toArray());
try (ObjectOutputStream _out = new ObjectOutputStream(new FileOutputStream(new File(_ba.context.getFilesDir(),_statesfile)))) {
_out.writeObject(_states);
}
return "";
}
/**
 * Puts the saved state back on the same views. Nothing changes, and false is returned, when nothing
 * was saved under the name or, for a period over 0, when the state is older than that many minutes.
 */
public static boolean  _restorestate(BA _ba,ActivityWrapper _activity,String _activityname,int _validperiodinminutes) throws Exception{
_loadstates(_ba);
Object[] _state = _states.get(_activityname.toLowerCase(BA.cul));
if (_state == null) { 
return false;};
// With 10 minutes, a state 11 minutes old is refused, since 660000 ms > 600000 ms.
if (_validperiodinminutes > 0 && System.currentTimeMillis() - (Long) _state[0] > _validperiodinminutes * 60000L) { 
return false;};
ArrayList<View> _views = _getallviews(_activity.getObject(),new ArrayList<View>());
// Stops at the shorter of views and records. Views past the end keep their current look.
for (int _i = 0; _i < _views.size() && _i + 1 < _state.length; _i++) {
View _v = _views.get(_i);
Object[] _record = (Object[]) _state[_i + 1];
_v.setVisibility((Integer) _record[0]);
if (_record[1] != null && _v instanceof TextView) { 
((TextView) _v).setText((String) _record[1]);
((TextView) _v).setTextColor((Integer) _record[2]);
 };
if (_record[3] != null && _v instanceof ProgressBar) { 
((ProgressBar) _v).setProgress((Integer) _record[3]);};
}
return true;
}
}
