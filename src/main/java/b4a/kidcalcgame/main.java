/*
 * Runs a children's arithmetic game on Android inside the B4A runtime: an activity shell turns
 * lifecycle, key, menu and focus callbacks into named events, and static handlers answer them.
 * Each question comes from _new, which draws two operands below the current range, picks one of
 * six question kinds and hides one of the three numbers as '?'. Keypad buttons edit the hidden
 * label through _btnevent_click, OK grades it in _checkresult, which updates stars, counters and
 * the health bar, and Next moves on only after a correct answer, first promoting or restarting the
 * level when a round of 20 correct answers ends. Game state lives in static fields shared by the
 * handlers, is written to statemanager settings as it changes, and is read back in activity_create
 * when a saved state is restored. Startup order matters: onCreate waits for the layout to be
 * measured, then afterFirstLayout creates the activity BA, runs globals, which zeroes the game
 * statics, and only then raises activity_create.
 */
package b4a.kidcalcgame;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Holds both the platform callbacks and the game handlers; the handlers are static and reach views
 * through mostCurrent, so they work only once afterFirstLayout has set up an instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance on screen now: set in onCreate and onResume, cleared in onPause, so it is null
	 * while paused and a queued ResumeMessage or WaitForLayout then does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; reset in each onCreate so a new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process is raised; while true, onCreate
	 * builds the process-wide BA instead of finishing a stale instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals run at most once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

public static Class<?> getObject() {
		return main.class;
	}
/**
 * Null means the lookup for an activity_keypress sub has not been done yet; the first key press
 * caches the answer.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A null or true result means the handler consumed the key; false lets the key
			// through, except that Back then closes the activity directly.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
		}
		// Reached when no keypress sub exists or it returned false for a key other than Back, so
		// the platform handles the key as usual.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as onKeyDown, but a false result here never finishes the activity.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent; no event is raised, so a later getIntent call returns
		// this one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when the activity pauses before afterFirstLayout has run; there is then nothing to
        // notify.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets isFinishing as its argument; _activity_pause ignores it and saves
        // state and settings each time.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive in the background is remembered, so a finishing one is
        // not finished again by the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
        	// Resume is queued rather than raised here, and ResumeMessage drops it if this
        	// instance paused or another one became current meanwhile; on the first create
        	// afterFirstLayout raises activity_resume itself.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so an activity that adds none keeps null and
		// onCreateOptionsMenu then shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			// Each stored item becomes one platform menu entry in the order it was added;
			// activity_create adds four.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The action-bar flag applies only from Honeycomb on; on older systems the items stay
            // in the plain menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				// The method is looked up reflectively because it exists only from API 11.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The listener gets the event name in lower case, so an item added as Resume raises
			// resume_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised with a null sender and the new focus state on every focus change.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as sender, and returning true tells the platform the click
			// was handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to replace the view wrappers and zero the
		// game statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one throws, the RuntimeException reaches the
        // caller and the process globals are not tried again on a later create.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
	    	try {
		        _process_globals();
		statemanager._process_globals();
            } catch (Exception e) {
		throw new RuntimeException(e);
	}
		
        }
    }

	/**
	 * True from onCreate or onResume until the next onPause.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;}

    	/**
    	 * Holds the instance weakly so a queued message does not keep a destroyed activity in
    	 * memory, and raises the resume only if that instance is still current.
    	 */
    	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
		}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first create of the process builds the process BA and loads the event subs; later
		// creates reuse it and instead finish a stale paused instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.kidcalcgame", "b4a.kidcalcgame.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps the new instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView, which follows below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // The weak link to the old activity BA is dropped until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted next starts a fresh wait for this instance.
		afterFirstLayout = false;
        // Polls every 5 ms because the layout has no size until its first layout pass.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Repeats until the layout is measured, then hands over to afterFirstLayout once per create.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops while no instance is current, as after a pause.
			if (mostCurrent == null)
				return;
            
			// A zero width means no layout pass has happened yet, so the same runnable is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before any view is loaded into the
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the wait ran; only the current one
        // sets up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.kidcalcgame", "b4a.kidcalcgame.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for the new set of views loaded below.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run before globals, and both run before activity_create, whose layout
        // load binds to the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The handler receives isFirst, which is cleared right after, so only the first create of
        // the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left another instance current, the resume below is skipped for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // The first resume is raised here directly, because onResume skipped it while activityBA
        // was still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Asks the platform to rebuild the options menu so the items added during
				// activity_create appear; it is looked up reflectively because the method exists
				// only from Honeycomb.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaction = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcomments = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmathsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstarnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelpnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsign1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsign2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsign3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum1u = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum2u = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum3u = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum1t = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum2t = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum3t = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum1h = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum2h = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnum3h = null;
/**
 * The two operands and the result of the current question; for subtraction _number1 is the larger
 * operand and _number3 the difference.
 */
public static int _number1 = 0;
public static int _number2 = 0;
public static int _number3 = 0;
/**
 * Question kind from 0 to 5: 0 to 2 add and 3 to 5 subtract; kinds 0 and 3 hide the result, 1 and
 * 4 the first number, and 2 and 5 the second.
 */
public static int _variety = 0;
/**
 * Exclusive upper bound for each operand, one of 10, 20, 30, 40, 50, 100 or 200 as the levels
 * rise; _btnnext_click also uses it to pick the next level.
 */
public static int _range = 0;
/**
 * Stars earned for each correct answer, from 1 at the first level up to 5 at range 200.
 */
public static int _factor = 0;
/**
 * Answer counts for the current level; reset only on promotion or a new game.
 */
public static int _totalcorrnum = 0;
public static int _totalerrnum = 0;
/**
 * Answer counts for the current round of 20 correct answers; they drive the health bar and restart
 * when a round ends.
 */
public static int _recentcorrnum = 0;
public static int _recenterrnum = 0;
/**
 * Star total; a correct answer adds _factor, and a wrong one takes one away while the shown count
 * is above zero.
 */
public static int _starnum = 0;
/**
 * Hints left; spent by _btnhelp_click and raised by 5 on each promotion.
 */
public static int _helpnum = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * True once the current question is answered correctly; it blocks a second grading and is required
 * before Next.
 */
public static boolean _ready = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbllevel = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _healthbar = null;
/**
 * Saves and restores the screen state and the game settings; each counter change is written
 * through it as a setting.
 */
public statemanager _statemanager = null;
/**
 * Shows a fixed about dialog; no game state changes.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("Kid Calculator Game"+anywheresoftware.b4a.keywords.Common.CRLF+"Ver 1.3.0.0"+anywheresoftware.b4a.keywords.Common.CRLF+"By Sample Author"+anywheresoftware.b4a.keywords.Common.CRLF+"Email: author@mail.example","About",mostCurrent.activityBA);
return "";
}
/**
 * Reads the star and hint counts from their labels rather than the fields, and formats the level
 * and the totals with no decimals.
 */
public static String  _achievement_click() throws Exception{
// The rate is 100 minus errors as a percentage of correct answers, rounded to whole numbers. For
// example, 20 correct and 2 wrong show 90%. With no correct answer yet it shows 0%.
anywheresoftware.b4a.keywords.Common.Msgbox("获得星星数："+mostCurrent._lblstarnum.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"剩余提示次数："+mostCurrent._lblhelpnum.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"当前级别："+anywheresoftware.b4a.keywords.Common.NumberFormat(_range,(int) (0),(int) (0))+"以内的加减法"+anywheresoftware.b4a.keywords.Common.CRLF+"已答"+anywheresoftware.b4a.keywords.Common.NumberFormat(_totalcorrnum+_totalerrnum,(int) (0),(int) (0))+"题"+anywheresoftware.b4a.keywords.Common.CRLF+"答错"+anywheresoftware.b4a.keywords.Common.NumberFormat(_totalerrnum,(int) (0),(int) (0))+"次"+anywheresoftware.b4a.keywords.Common.CRLF+"正确率"+anywheresoftware.b4a.keywords.Common.NumberFormat((_totalcorrnum==0 ? 0 : (100-((double)(_totalerrnum*100)/_totalcorrnum))),(int) (0),(int) (0))+"%"+anywheresoftware.b4a.keywords.Common.CRLF+"20题为一组，一组内正确率>90%才能升级","成绩",mostCurrent.activityBA);
return "";
}
/**
 * Builds the screen and either starts a fresh game or, when statemanager restores a saved screen,
 * reloads the counters from settings; both ways end with a new question.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("KidCalc",mostCurrent.activityBA);
// Menu events are named after the second argument, so these four raise resume_click,
// newgame_click, achievement_click and about_click.
mostCurrent._activity.AddMenuItem("恢复上次游戏","Resume");
mostCurrent._activity.AddMenuItem("重新开始游戏","NewGame");
mostCurrent._activity.AddMenuItem("当前级别战况","Achievement");
mostCurrent._activity.AddMenuItem("关于儿童算术","About");
mostCurrent._healthbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._healthbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// When restoreState reports failure, the fresh branch sets the same first-level values that
// _newgame_click uses.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Main",(int) (0)))) { 
mostCurrent._lbllevel.setText((Object)("0级"));
_range = (int) (10);
_factor = (int) (1);
_totalcorrnum = (int) (0);
_totalerrnum = (int) (0);
_recentcorrnum = (int) (0);
_recenterrnum = (int) (0);
_helpnum = (int) (5);
_starnum = (int) (0);
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._lblstarnum.setText((Object)(_starnum));
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._healthbar.setProgress((int) (0));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showhelp(anywheresoftware.b4a.keywords.Common.False);
 }else {
// _globals has just zeroed these fields, so they must be read back here; each value is parsed as a
// double and truncated, and a missing key falls back to its first-level default.
_range = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Range",BA.NumberToString(10))));
_factor = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Factor",BA.NumberToString(1))));
_totalcorrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"TotalCorrNum",BA.NumberToString(0))));
_totalerrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"TotalErrNum",BA.NumberToString(0))));
_recentcorrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecentCorrNum",BA.NumberToString(0))));
_recenterrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecentErrNum",BA.NumberToString(0))));
_starnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"StarNum",BA.NumberToString(0))));
// A missing HelpNum gives 3 here, while _resume_click falls back to 5.
_helpnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"HelpNum",BA.NumberToString(3))));
 };
// The new question replaces whatever the restored screen showed and clears _ready.
_new();
return "";
}
/**
 * Saves the screen and flushes the settings on every pause, whether or not the user closed the
 * activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Main");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * OK button: grades the answer only when the hidden number has been entered and the question is
 * not yet answered correctly.
 */
public static String  _btnaction_click() throws Exception{
// A label still showing the placeholder means nothing was typed into it.
if ((mostCurrent._lblnumber1.getText().equals("?") || mostCurrent._lblnumber2.getText().equals("?")) || mostCurrent._lblnumber3.getText().equals("?")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("重来","你没有回答",mostCurrent.activityBA);
 }else if(_ready) { 
anywheresoftware.b4a.keywords.Common.Msgbox("请选下一题","不可以重复计算",mostCurrent.activityBA);
 }else {
_checkresult();
 };
return "";
}
/**
 * Shared handler for the keypad buttons: appends the pressed button's text to the hidden number's
 * label, or deletes its last character for the button tagged BS.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btntext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
_btntext = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
// the label that holds the hidden number of the current question
switch (_variety) {
case 0: 
case 3: 
_lblanswer = mostCurrent._lblnumber3;
break;
case 1: 
case 4: 
_lblanswer = mostCurrent._lblnumber1;
break;
default: 
_lblanswer = mostCurrent._lblnumber2;
break;
}
;
// Sender is the button that raised the click, so one handler serves every key.
_btntext.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// switchObjectToInt gives 0 when the tag equals BS and -1 otherwise, so every other key takes the
// default branch.
switch (BA.switchObjectToInt(_btntext.getTag(),"BS")) {
case 0: 
// Guards the empty label; on the '?' placeholder this deletes it and leaves the label empty.
if (_lblanswer.getText().length()>0) { 
_lblanswer.setText((Object)(_lblanswer.getText().substring((int) (0),(int) (_lblanswer.getText().length()-1))));
 };
break;
default: 
// The placeholder is removed before the first digit, so pressing 7 shows 7, not ?7.
if ((_lblanswer.getText()).equals("?")) { 
_lblanswer.setText((Object)(""));};
_lblanswer.setText((Object)(_lblanswer.getText()+_btntext.getText()));
 break;
}
;
return "";
}
/**
 * Hint button: the first press spends one hint and fills the column panel and hint text for the
 * current kind; while the panel is open, each further press reveals one more column of the answer
 * row instead.
 */
public static String  _btnhelp_click() throws Exception{
String _prompt1 = "";
String _prompt2 = "";
String _prompt3 = "";
String _prompt4 = "";
String _prompt5 = "";
String _number1m = "";
String _number2m = "";
String _number3m = "";
int _hundreds1 = 0;
int _hundreds2 = 0;
int _hundreds3 = 0;
int _units1 = 0;
int _units2 = 0;
int _units3 = 0;
int _tens1 = 0;
int _tens2 = 0;
int _tens3 = 0;
// Default last line of the hint text; some kinds overwrite it below.
_prompt4 = "\n提示只是参考，自己找到方法才是最棒的";
// A hidden hint label means no hint is open yet, so this press spends one.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lblhelp.getVisible())) { 
if (_helpnum>0) { 
// The count is capped at 99 before one is spent, so it is at most 98 afterwards.
if (_helpnum>99) { 
_helpnum = (int) (99);};
_helpnum = _helpnum-1;
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"HelpNum",BA.NumberToString(_helpnum));
// split each number into hundreds, tens and units
_units1 = (int) (_number1-anywheresoftware.b4a.keywords.Common.Floor(_number1/(double)10)*10);
// Tens and hundreds are kept as place values, not digits: 347 gives units 7, tens 40 and hundreds
// 300.
_tens1 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number1/(double)10)*10-anywheresoftware.b4a.keywords.Common.Floor(_number1/(double)100)*100);
_hundreds1 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number1/(double)100)*100);
_units2 = (int) (_number2-anywheresoftware.b4a.keywords.Common.Floor(_number2/(double)10)*10);
_tens2 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number2/(double)10)*10-anywheresoftware.b4a.keywords.Common.Floor(_number2/(double)100)*100);
_hundreds2 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number2/(double)100)*100);
_units3 = (int) (_number3-anywheresoftware.b4a.keywords.Common.Floor(_number3/(double)10)*10);
_tens3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number3/(double)10)*10-anywheresoftware.b4a.keywords.Common.Floor(_number3/(double)100)*100);
_hundreds3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_number3/(double)100)*100);
// write each number as a sum of its non-zero place values
if (_units1>0) { 
if (_tens1>0) { 
if (_hundreds1>0) { 
// For 347 this gives 300+40+7; the branches below leave out zero places, so 305 gives 300+5.
_number1m = BA.NumberToString(_hundreds1)+"+"+BA.NumberToString(_tens1)+"+"+BA.NumberToString(_units1);
 }else {
_number1m = BA.NumberToString(_tens1)+"+"+BA.NumberToString(_units1);
 };
 }else if (_hundreds1>0) { 
_number1m = BA.NumberToString(_hundreds1)+"+"+BA.NumberToString(_units1);
 }else {
_number1m = BA.NumberToString(_units1);
 };
 }else if (_tens1>0) { 
if (_hundreds1>0) { 
_number1m = BA.NumberToString(_hundreds1)+"+"+BA.NumberToString(_tens1);
 }else {
_number1m = BA.NumberToString(_tens1);
 };
 }else if (_hundreds1>0) { 
_number1m = BA.NumberToString(_hundreds1);
 }else {
// A zero number has no non-zero place, so its text is empty.
_number1m = "";
 };
if (_units2>0) { 
if (_tens2>0) { 
if (_hundreds2>0) { 
_number2m = BA.NumberToString(_hundreds2)+"+"+BA.NumberToString(_tens2)+"+"+BA.NumberToString(_units2);
 }else {
_number2m = BA.NumberToString(_tens2)+"+"+BA.NumberToString(_units2);
 };
 }else if (_hundreds2>0) { 
_number2m = BA.NumberToString(_hundreds2)+"+"+BA.NumberToString(_units2);
 }else {
_number2m = BA.NumberToString(_units2);
 };
 }else if (_tens2>0) { 
if (_hundreds2>0) { 
_number2m = BA.NumberToString(_hundreds2)+"+"+BA.NumberToString(_tens2);
 }else {
_number2m = BA.NumberToString(_tens2);
 };
 }else if (_hundreds2>0) { 
_number2m = BA.NumberToString(_hundreds2);
 }else {
_number2m = "";
 };
if (_units3>0) { 
if (_tens3>0) { 
if (_hundreds3>0) { 
_number3m = BA.NumberToString(_hundreds3)+"+"+BA.NumberToString(_tens3)+"+"+BA.NumberToString(_units3);
 }else {
_number3m = BA.NumberToString(_tens3)+"+"+BA.NumberToString(_units3);
 };
 }else if (_hundreds3>0) { 
_number3m = BA.NumberToString(_hundreds3)+"+"+BA.NumberToString(_units3);
 }else {
_number3m = BA.NumberToString(_units3);
 };
 }else if (_tens3>0) { 
if (_hundreds3>0) { 
_number3m = BA.NumberToString(_hundreds3)+"+"+BA.NumberToString(_tens3);
 }else {
_number3m = BA.NumberToString(_tens3);
 };
 }else if (_hundreds3>0) { 
_number3m = BA.NumberToString(_hundreds3);
 }else {
_number3m = "";
 };
// Each kind fills three rows of column labels as a vertical sum: the first two rows hold the known
// numbers, and the third holds the hidden number's places, which _showhelp keeps hidden until
// revealed.
switch (_variety) {
// Kind 0, a+b=?: both operands are shown in place columns and the answer row holds the column
// sums.
case 0: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber1.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber2.getText()));
mostCurrent._lblsign.setText((Object)("+"));
if (_hundreds1>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds1));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_tens1>0) { 
mostCurrent._lblnum1t.setText((Object)(_tens1));}
else {
mostCurrent._lblnum1t.setText((Object)(""));};
if (_units1>0) { 
mostCurrent._lblnum1u.setText((Object)(_units1));}
else {
mostCurrent._lblnum1u.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum2u.setText((Object)(_units2));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
// Columns are summed without carrying, so 47+38 shows 70 in the tens and 15 in the units.
if (_hundreds1+_hundreds2>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds1+_hundreds2));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens1+_tens2>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens1+_tens2));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units1+_units2>0) { 
mostCurrent._lblnum3u.setText((Object)(_units1+_units2));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
// Two one-digit operands get a make-ten hint; if their sum is not above 10, no hint is given and
// the one spent is returned.
if (anywheresoftware.b4a.keywords.Common.Max(_number1,_number2)<10) { 
if (_number3>10) { 
_prompt1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Max(_units1,_units2))+"=10-"+BA.NumberToString((10-anywheresoftware.b4a.keywords.Common.Max(_units1,_units2)));
if (anywheresoftware.b4a.keywords.Common.Min(_units1,_units2)>10-anywheresoftware.b4a.keywords.Common.Max(_units1,_units2)) { 
_prompt2 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Min(_units1,_units2))+"="+BA.NumberToString((_units1+_units2-10))+"+"+BA.NumberToString((10-anywheresoftware.b4a.keywords.Common.Max(_units1,_units2)));
 };
 }else {
// too easy for a hint: give the hint back
_helpnum = _helpnum+1;
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"HelpNum",BA.NumberToString(_helpnum));
_prompt1 = "思考一下，你一定行。";
 };
 }else {
// Larger operands get a per-place hint, leaving out tens or hundreds that are zero in either
// operand.
_prompt1 = BA.NumberToString(_units1)+"+"+BA.NumberToString(_units2)+"="+BA.NumberToString((_units1+_units2));
if (_tens1!=0 && _tens2!=0) { 
_prompt2 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_tens1)+"+"+BA.NumberToString(_tens2)+"="+BA.NumberToString((_tens1+_tens2));};
if (_hundreds1!=0 && _hundreds2!=0) { 
_prompt3 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_hundreds1)+"+"+BA.NumberToString(_hundreds2)+"="+BA.NumberToString((_hundreds1+_hundreds2));};
// This replaces the default last line with the place split, as ?=40+7+30+8 for 47+38.
_prompt4 = "\n?="+_number1m+"+"+_number2m;
 };
 break; }
// Kind 1, ?+b=c: shown as the subtraction c-b, whose answer row is the hidden first number.
case 1: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber3.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber2.getText()));
mostCurrent._lblsign.setText((Object)("-"));
// Borrowing works on place values: with too few units, 10 is added to the units and taken from the
// tens. For 52-17 the top row becomes 40 and 12 over 10 and 7, leaving 30 and 5.
if (_units3<_units2) { 
_units3 = (int) (_units3+10);
if (_tens3>=10) { 
_tens3 = (int) (_tens3-10);
 }else {
// With no tens to take from, the borrow goes through the hundreds: for 105-17 the top row becomes
// 90 and 15 over 10 and 7, and the hundreds drop to 0.
_tens3 = (int) (_tens3+90);
_hundreds3 = (int) (_hundreds3-100);
 };
 };
if (_units3==0) { 
mostCurrent._lblnum1u.setText((Object)(""));
 }else {
mostCurrent._lblnum1u.setText((Object)(_units3));
 };
if (_tens3>0) { 
// The tens borrow from the hundreds by adding 100: 125-37 ends as 110 and 15 over 30 and 7, giving
// 80 and 8.
if (_tens3<_tens2) { 
_tens3 = (int) (_tens3+100);
_hundreds3 = (int) (_hundreds3-100);
 };
mostCurrent._lblnum1t.setText((Object)(_tens3));
 }else {
mostCurrent._lblnum1t.setText((Object)(""));
 };
if (_hundreds3>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds3));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum2u.setText((Object)(_units2));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
if (_hundreds1>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds1));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens1>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens1));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units1>0) { 
mostCurrent._lblnum3u.setText((Object)(_units1));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
// The hint text restates the question as a subtraction and splits both numbers into places, as
// ?=125-37 and ?=100+20+5-(30+7).
_prompt1 = "?="+BA.NumberToString(_number3)+"-"+BA.NumberToString(_number2);
_prompt2 = "\n?="+_number3m+"-("+_number2m+")";
 break; }
// Kind 2, a+?=c: the same subtraction layout as kind 1, with a as the number taken away and the
// hidden second number as the answer row.
case 2: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber3.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber1.getText()));
mostCurrent._lblsign.setText((Object)("-"));
if (_units3<_units1) { 
_units3 = (int) (_units3+10);
if (_tens3>=10) { 
_tens3 = (int) (_tens3-10);
 }else {
_tens3 = (int) (_tens3+90);
_hundreds3 = (int) (_hundreds3-100);
 };
 };
if (_units3==0) { 
mostCurrent._lblnum1u.setText((Object)(""));
 }else {
mostCurrent._lblnum1u.setText((Object)(_units3));
 };
if (_tens3>0) { 
if (_tens3<_tens1) { 
_tens3 = (int) (_tens3+100);
_hundreds3 = (int) (_hundreds3-100);
 };
mostCurrent._lblnum1t.setText((Object)(_tens3));
 }else {
mostCurrent._lblnum1t.setText((Object)(""));
 };
if (_hundreds3>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds3));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_hundreds1>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds1));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens1>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens1));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units1>0) { 
mostCurrent._lblnum2u.setText((Object)(_units1));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum3u.setText((Object)(_units2));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
_prompt1 = "?="+BA.NumberToString(_number3)+"-"+BA.NumberToString(_number1);
_prompt2 = "\n?="+_number3m+"-("+_number1m+")";
 break; }
// Kind 3, a-b=?: the first number is borrowed against the second, and the answer row holds the
// hidden difference.
case 3: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber1.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber2.getText()));
mostCurrent._lblnum3.setText((Object)("?"));
mostCurrent._lblsign.setText((Object)("-"));
if (_units1<_units2) { 
_units1 = (int) (_units1+10);
if (_tens1>=10) { 
_tens1 = (int) (_tens1-10);
 }else {
_tens1 = (int) (_tens1+90);
_hundreds1 = (int) (_hundreds1-100);
 };
 };
if (_units1==0) { 
mostCurrent._lblnum1u.setText((Object)(""));
 }else {
mostCurrent._lblnum1u.setText((Object)(_units1));
 };
if (_tens1>0) { 
if (_tens1<_tens2) { 
_tens1 = (int) (_tens1+100);
_hundreds1 = (int) (_hundreds1-100);
 };
mostCurrent._lblnum1t.setText((Object)(_tens1));
 }else {
mostCurrent._lblnum1t.setText((Object)(""));
 };
if (_hundreds1>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds1));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum2u.setText((Object)(_units2));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
if (_hundreds3>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds3));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens3>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens3));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units3>0) { 
mostCurrent._lblnum3u.setText((Object)(_units3));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
// The first line writes the first number as the sum of the other two.
_prompt1 = BA.NumberToString(_number1)+"="+BA.NumberToString(_number2)+"+"+BA.NumberToString(_number3);
_prompt2 = "\n?="+_number2m+"+"+_number3m;
if (_units1>=_units2) { 
_prompt3 = "\n"+BA.NumberToString(_units1)+"="+BA.NumberToString(_units2)+"+"+BA.NumberToString((_units1-_units2));
 }else {
_prompt4 = "\n"+BA.NumberToString((_units1+10))+"="+BA.NumberToString(_units2)+"+"+BA.NumberToString((10-_units2))+"+"+BA.NumberToString(_units1);
 };
 break; }
// Kind 4, ?-b=c: shown as the addition c+b, whose column sums are the hidden first number.
case 4: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber3.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber2.getText()));
mostCurrent._lblsign.setText((Object)("+"));
if (_units3>0) { 
mostCurrent._lblnum1u.setText((Object)(_units3));}
else {
mostCurrent._lblnum1u.setText((Object)(""));};
if (_tens3>0) { 
mostCurrent._lblnum1t.setText((Object)(_tens3));}
else {
mostCurrent._lblnum1t.setText((Object)(""));};
if (_hundreds3>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds3));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum2u.setText((Object)(_units2));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
if (_hundreds3+_hundreds2>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds3+_hundreds2));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens3+_tens2>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens3+_tens2));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units3+_units2>0) { 
mostCurrent._lblnum3u.setText((Object)(_units3+_units2));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
_prompt1 = "?="+BA.NumberToString(_number3)+"+"+BA.NumberToString(_number2);
_prompt2 = "\n?="+_number3m+"+"+_number2m;
// One-digit pairs get the make-ten lines as in kind 0, here as the third and fourth lines after
// the two restatements; larger numbers get the per-place sums.
if (anywheresoftware.b4a.keywords.Common.Max(_number3,_number2)<10) { 
if (_number1>10) { 
_prompt3 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Max(_units3,_units2))+"=10-"+BA.NumberToString((10-anywheresoftware.b4a.keywords.Common.Max(_units3,_units2)));
if (anywheresoftware.b4a.keywords.Common.Min(_units3,_units2)>10-anywheresoftware.b4a.keywords.Common.Max(_units3,_units2)) { 
_prompt4 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Min(_units3,_units2))+"="+BA.NumberToString((_units3+_units2-10))+"+"+BA.NumberToString((10-anywheresoftware.b4a.keywords.Common.Max(_units3,_units2)));
 };
 };
 }else {
_prompt3 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_units3)+"+"+BA.NumberToString(_units2)+"="+BA.NumberToString((_units3+_units2));
if (_tens3!=0 && _tens2!=0) { 
_prompt4 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_tens3)+"+"+BA.NumberToString(_tens2)+"="+BA.NumberToString((_tens3+_tens2));};
if (_hundreds3!=0 && _hundreds2!=0) { 
_prompt5 = anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_hundreds3)+"+"+BA.NumberToString(_hundreds2)+"="+BA.NumberToString((_hundreds3+_hundreds2));};
 };
 break; }
// Kind 5, a-?=c: the first number is borrowed against the result, and the answer row holds the
// hidden second number.
case 5: {
mostCurrent._lblnum1.setText((Object)(mostCurrent._lblnumber1.getText()));
mostCurrent._lblnum2.setText((Object)(mostCurrent._lblnumber3.getText()));
mostCurrent._lblsign.setText((Object)("-"));
if (_units1<_units3) { 
_units1 = (int) (_units1+10);
if (_tens1>=10) { 
_tens1 = (int) (_tens1-10);
 }else {
_tens1 = (int) (_tens1+90);
_hundreds1 = (int) (_hundreds1-100);
 };
 };
if (_units1==0) { 
mostCurrent._lblnum1u.setText((Object)(""));
 }else {
mostCurrent._lblnum1u.setText((Object)(_units1));
 };
if (_tens1>0) { 
if (_tens1<_tens3) { 
_tens1 = (int) (_tens1+100);
_hundreds1 = (int) (_hundreds1-100);
 };
mostCurrent._lblnum1t.setText((Object)(_tens1));
 }else {
mostCurrent._lblnum1t.setText((Object)(""));
 };
if (_hundreds1>0) { 
mostCurrent._lblnum1h.setText((Object)(_hundreds1));}
else {
mostCurrent._lblnum1h.setText((Object)(""));};
if (_hundreds3>0) { 
mostCurrent._lblnum2h.setText((Object)(_hundreds3));}
else {
mostCurrent._lblnum2h.setText((Object)(""));};
if (_tens3>0) { 
mostCurrent._lblnum2t.setText((Object)(_tens3));}
else {
mostCurrent._lblnum2t.setText((Object)(""));};
if (_units3>0) { 
mostCurrent._lblnum2u.setText((Object)(_units3));}
else {
mostCurrent._lblnum2u.setText((Object)(""));};
if (_hundreds2>0) { 
mostCurrent._lblnum3h.setText((Object)(_hundreds2));}
else {
mostCurrent._lblnum3h.setText((Object)(""));};
if (_tens2>0) { 
mostCurrent._lblnum3t.setText((Object)(_tens2));}
else {
mostCurrent._lblnum3t.setText((Object)(""));};
if (_units2>0) { 
mostCurrent._lblnum3u.setText((Object)(_units2));}
else {
mostCurrent._lblnum3u.setText((Object)(""));};
_prompt1 = "?="+BA.NumberToString(_number1)+"-"+BA.NumberToString(_number3);
_prompt2 = "\n?="+_number1m+"-("+_number3m+")";
// The third line turns the question into a missing addend, as 52=35+? for 52-?=35.
_prompt3 = "\n"+BA.NumberToString(_number1)+"="+BA.NumberToString(_number3)+"+?";
if (_units1>=_units3) { 
_prompt4 = "\n"+BA.NumberToString(_units1)+"="+BA.NumberToString(_units3)+"+"+BA.NumberToString((_units1-_units3));
 }else {
_prompt4 = "\n"+BA.NumberToString((_units1+10))+"="+BA.NumberToString(_units3)+"+"+BA.NumberToString((10-_units3))+"+"+BA.NumberToString(_units1);
 };
 break; }
default: 
 break;
}
;
// The three column sign labels copy the sign chosen by the kind above.
mostCurrent._lblsign1.setText((Object)(mostCurrent._lblsign.getText()));
mostCurrent._lblsign2.setText((Object)(mostCurrent._lblsign.getText()));
mostCurrent._lblsign3.setText((Object)(mostCurrent._lblsign.getText()));
// Empty prompt parts add nothing, so the text has one line for each part set above.
mostCurrent._lblhelp.setText((Object)(_prompt1+_prompt2+_prompt3+_prompt4+_prompt5));
_showhelp(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Rnd(0, 2) gives 0 or 1, so each of the two messages appears about half the time.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))<=0) { 
_prompt3 = "\n多独立思考。";
 }else {
_prompt2 = "\n不要让求助成为习惯。";
 };
// With no hints left the column panel stays hidden and only the message label is shown.
_showhelp(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhelp.setText((Object)("提示已经用完了；"+_prompt3+_prompt2));
mostCurrent._lblhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Each press while the panel is open reveals the answer row one step: units, then tens, then
// hundreds, and the press after all three are shown hides them again.
if (mostCurrent._lblnum3u.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblnum3t.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblnum3h.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3u.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._lblnum3t.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._lblnum3u.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._lblnum3u.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Next button: moves on only after a correct answer; when that answer completes a round of 20, it
 * first promotes or restarts the level.
 */
public static String  _btnnext_click() throws Exception{
_showhelp(anywheresoftware.b4a.keywords.Common.False);
if (_ready==anywheresoftware.b4a.keywords.Common.True) { 
// a round is 20 correct answers; a full health bar means the level is passed
if (_recentcorrnum>=20) { 
// The bar reads 100 once correct minus wrong answers in the round reach 18, so a round of 20
// passes with up to 2 mistakes.
if (mostCurrent._healthbar.getProgress()>=100) { 
// Each promotion adds 5 hints and stores the new count.
_helpnum = (int) (_helpnum+5);
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"HelpNum",BA.NumberToString(_helpnum));
// switchObjectToInt turns the range into its index in the list, 10 as 0 up to 200 as 6; a range
// not in the list matches no case and the level stays as it was.
switch (BA.switchObjectToInt(_range,(int) (10),(int) (20),(int) (30),(int) (40),(int) (50),(int) (100),(int) (200))) {
case 0: 
_range = (int) (20);
_factor = (int) (2);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
mostCurrent._lbllevel.setText((Object)("1级"));
anywheresoftware.b4a.keywords.Common.Msgbox("恭喜，成功升级到1级","升级",mostCurrent.activityBA);
 break;
case 1: 
_range = (int) (30);
_factor = (int) (2);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (64),(int) (128)));
mostCurrent._lbllevel.setText((Object)("2级"));
anywheresoftware.b4a.keywords.Common.Msgbox("恭喜，成功升级到2级","升级",mostCurrent.activityBA);
 break;
case 2: 
_range = (int) (40);
_factor = (int) (3);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
mostCurrent._lbllevel.setText((Object)("3级"));
anywheresoftware.b4a.keywords.Common.Msgbox("恭喜，成功升级到3级","升级",mostCurrent.activityBA);
 break;
case 3: 
_range = (int) (50);
_factor = (int) (3);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
mostCurrent._lbllevel.setText((Object)("4级"));
anywheresoftware.b4a.keywords.Common.Msgbox("恭喜，成功升级到4级","升级",mostCurrent.activityBA);
 break;
case 4: 
_range = (int) (100);
_factor = (int) (4);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)));
mostCurrent._lbllevel.setText((Object)("5级(最高)"));
anywheresoftware.b4a.keywords.Common.Msgbox("恭喜，成功升至最高级:5级","升级",mostCurrent.activityBA);
 break;
// From range 100 the next level is 200, shown with two extra images; at 200 the range stays 200
// and only the label changes.
case 5: 
_range = (int) (200);
_factor = (int) (5);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (0)));
mostCurrent._lbllevel.setText((Object)("挑战级"));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox("你简直是天才！"+anywheresoftware.b4a.keywords.Common.CRLF+"你已修炼到无敌境界"+anywheresoftware.b4a.keywords.Common.CRLF+"授皇冠一顶，再接再厉","加冕“算术达人”之王",mostCurrent.activityBA);
 break;
case 6: 
_range = (int) (200);
_factor = (int) (5);
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (0)));
mostCurrent._lbllevel.setText((Object)("终极无敌"));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox("大王，我投降了！"+anywheresoftware.b4a.keywords.Common.CRLF+"去学乘除法吧"+anywheresoftware.b4a.keywords.Common.CRLF+"重新开始游戏"+anywheresoftware.b4a.keywords.Common.CRLF+"按OK继续200以内的加减法","你已经升到顶了",mostCurrent.activityBA);
 break;
}
;
// Level totals restart after a promotion, so the achievement rate covers only the new level.
_totalcorrnum = (int) (0);
_totalerrnum = (int) (0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Range",BA.NumberToString(_range));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Factor",BA.NumberToString(_factor));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalCorrNum",BA.NumberToString(_totalcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalErrNum",BA.NumberToString(_totalerrnum));
 }else {
// Failed round: the level is kept and only the round counters below restart.
anywheresoftware.b4a.keywords.Common.Msgbox("重新挑战当前级别","挑战失败",mostCurrent.activityBA);
 };
// The round counters and the bar restart whether the round passed or failed.
_recentcorrnum = (int) (0);
_recenterrnum = (int) (0);
mostCurrent._healthbar.setProgress((int) (0));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentCorrNum",BA.NumberToString(_recentcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentErrNum",BA.NumberToString(_recenterrnum));
 };
// A new question follows every accepted Next, whether or not a round ended.
_new();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("不能跳过","你还没有回答",mostCurrent.activityBA);
 };
return "";
}
/**
 * Grades the typed hidden number against the stored value, then updates stars, counters, the
 * health bar and the settings.
 */
public static String  _checkresult() throws Exception{
String _action = "";
boolean _result = false;
// _action is only the sign shown in the feedback text: + for kinds 0 to 2 and - for kinds 3 to 5.
_action = "+";
_result = anywheresoftware.b4a.keywords.Common.True;
switch (_variety) {
case 0: 
// The comparison is on text, so an answer typed with a leading zero, such as 07, is graded wrong.
if ((mostCurrent._lblnumber3.getText()).equals(BA.NumberToString(_number3)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 1: 
_action = "+";
if ((mostCurrent._lblnumber1.getText()).equals(BA.NumberToString(_number1)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 2: 
if ((mostCurrent._lblnumber2.getText()).equals(BA.NumberToString(_number2)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 3: 
_action = "-";
if ((mostCurrent._lblnumber3.getText()).equals(BA.NumberToString(_number3)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 4: 
_action = "-";
if ((mostCurrent._lblnumber1.getText()).equals(BA.NumberToString(_number1)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
default: 
_action = "-";
if ((mostCurrent._lblnumber2.getText()).equals(BA.NumberToString(_number2)) == false) { 
_result = anywheresoftware.b4a.keywords.Common.False;};
 break;
}
;
if (_result) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcomments.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (255),(int) (128)));
mostCurrent._lblcomments.setText((Object)(mostCurrent._lblnumber1.getText()+_action+mostCurrent._lblnumber2.getText()+"="+mostCurrent._lblnumber3.getText()+"\n正确，太棒了!"+"\n恭喜你赢得"+anywheresoftware.b4a.keywords.Common.NumberFormat(_factor,(int) (0),(int) (0))+"个星星!"));
// Stars grow by _factor, so a correct answer at the first level gives 1 and at range 200 gives 5.
_starnum = (int) (_starnum+_factor);
mostCurrent._lblstarnum.setText((Object)(_starnum));
_totalcorrnum = (int) (_totalcorrnum+1);
_recentcorrnum = (int) (_recentcorrnum+1);
// _ready now lets Next through and blocks a second OK.
_ready = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalCorrNum",BA.NumberToString(_totalcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentCorrNum",BA.NumberToString(_recentcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"StarNum",BA.NumberToString(_starnum));
 }else {
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcomments.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (128),(int) (128)));
mostCurrent._lblcomments.setText((Object)("错了!拿走一颗星星！"+anywheresoftware.b4a.keywords.Common.CRLF+"修改结果"+anywheresoftware.b4a.keywords.Common.CRLF+"然后按 OK"));
// The hidden label goes back to '?', so the same question must be answered again; _ready stays
// false and Next refuses until the answer is right.
switch (_variety) {
case 0: 
case 3: 
mostCurrent._lblnumber3.setText((Object)("?"));
break;
case 1: 
case 4: 
mostCurrent._lblnumber1.setText((Object)("?"));
break;
default: 
mostCurrent._lblnumber2.setText((Object)("?"));
break;
}
;
_totalerrnum = (int) (_totalerrnum+1);
_recenterrnum = (int) (_recenterrnum+1);
_ready = anywheresoftware.b4a.keywords.Common.False;
// The star count is read from its label, and no star is taken while that label shows 0.
if (Double.parseDouble(mostCurrent._lblstarnum.getText())>0) { 
_starnum = (int) (_starnum-1);
mostCurrent._lblstarnum.setText((Object)(_starnum));
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalErrNum",BA.NumberToString(_totalerrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentErrNum",BA.NumberToString(_recenterrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"StarNum",BA.NumberToString(_starnum));
 };
// Health is (correct - wrong) * 1000 / 180 for the round, capped at 100: 10 correct and 1 wrong
// give 9000 / 180 = 50.
if (((_recentcorrnum-_recenterrnum)*1000)/(double)180>=100) { 
mostCurrent._healthbar.setProgress((int) (100));
 }else {
mostCurrent._healthbar.setProgress((int) (((_recentcorrnum-_recenterrnum)*1000)/(double)180));
 };
// A round with more wrong than correct answers gives a negative value, which is replaced by 0
// after the line above has set it.
if (((_recentcorrnum-_recenterrnum)*1000)/(double)180<0) { 
mostCurrent._healthbar.setProgress((int) (0));
 };
return "";
}
/**
 * Runs through the globals event for each new activity instance: it makes fresh view wrappers for
 * the layout to bind and zeroes the game statics, which activity_create then sets again.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblcomments = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmathsign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnumber1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnumber2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnumber3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstarnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhelpnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsign1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsign2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsign3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum1u = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum2u = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum3u = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum1t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum2t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum3t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum1h = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum2h = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnum3h = new anywheresoftware.b4a.objects.LabelWrapper();
_number1 = (int) (0);
_number2 = (int) (0);
_number3 = (int) (0);
_variety = (int) (0);
_range = (int) (0);
_factor = (int) (0);
_totalcorrnum = (int) (0);
_totalerrnum = (int) (0);
_recentcorrnum = (int) (0);
_recenterrnum = (int) (0);
_starnum = (int) (0);
_helpnum = (int) (0);
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbllevel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._healthbar = new anywheresoftware.b4a.objects.ProgressBarWrapper();
return "";
}
/**
 * Tapping this image steps the answer-row reveal the same way as pressing the hint button while
 * the panel is open.
 */
public static String  _imageview6_click() throws Exception{
if (mostCurrent._lblnum3u.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblnum3t.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblnum3h.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3u.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._lblnum3t.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._lblnum3u.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._lblnum3u.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Draws a new question: two operands, a kind, the result and which number is hidden, then resets
 * the feedback text and marks the question unanswered.
 */
public static String  _new() throws Exception{
int _temp = 0;
_showhelp(anywheresoftware.b4a.keywords.Common.False);
// Rnd excludes its upper bound, so with range 10 each operand is 1 to 9 and a sum is at most 18.
_number1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_range);
_number2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_range);
// Six kinds, 0 to 5, each equally likely.
_variety = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
// varieties 0-2 are additions, 3-5 subtractions with the larger number first
switch (_variety) {
case 0: 
case 1: 
case 2: 
mostCurrent._lblmathsign.setText((Object)("+"));
_number3 = (int) (_number1+_number2);
 break;
default: 
// Subtraction puts the larger operand first so the result is never negative; equal operands give
// 0.
_temp = _number1;
_number1 = (int) (anywheresoftware.b4a.keywords.Common.Max(_number1,_number2));
_number2 = (int) (anywheresoftware.b4a.keywords.Common.Min(_temp,_number2));
mostCurrent._lblmathsign.setText((Object)("-"));
_number3 = (int) (_number1-_number2);
 break;
}
;
// hide the third, first or second number
switch (_variety) {
case 0: 
case 3: 
mostCurrent._lblnumber1.setText((Object)(_number1));
mostCurrent._lblnumber2.setText((Object)(_number2));
mostCurrent._lblnumber3.setText((Object)("?"));
 break;
case 1: 
case 4: 
mostCurrent._lblnumber1.setText((Object)("?"));
mostCurrent._lblnumber2.setText((Object)(_number2));
mostCurrent._lblnumber3.setText((Object)(_number3));
 break;
default: 
mostCurrent._lblnumber1.setText((Object)(_number1));
mostCurrent._lblnumber2.setText((Object)("?"));
mostCurrent._lblnumber3.setText((Object)(_number3));
 break;
}
;
// The feedback text names the current range and asks for an answer.
mostCurrent._lblcomments.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_range,(int) (0),(int) (0))+"以内的加减法\n输入结果\n然后按 OK"));
mostCurrent._lblcomments.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaction.setText((Object)("OK"));
_ready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Ready",String.valueOf(_ready));
return "";
}
/**
 * These are the same defaults used when activity_create finds no saved state. They are written to
 * settings too, so that the next start reads the new game back.
 */
public static String  _newgame_click() throws Exception{
_range = (int) (10);
_factor = (int) (1);
_totalcorrnum = (int) (0);
_totalerrnum = (int) (0);
_recentcorrnum = (int) (0);
_recenterrnum = (int) (0);
_helpnum = (int) (5);
_starnum = (int) (0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Range",BA.NumberToString(_range));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Factor",BA.NumberToString(_factor));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalCorrNum",BA.NumberToString(_totalcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"TotalErrNum",BA.NumberToString(_totalerrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentCorrNum",BA.NumberToString(_recentcorrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecentErrNum",BA.NumberToString(_recenterrnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"HelpNum",BA.NumberToString(_helpnum));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"StarNum",BA.NumberToString(_starnum));
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._lblstarnum.setText((Object)(_starnum));
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._lbllevel.setText((Object)("0级"));
mostCurrent._healthbar.setProgress((int) (0));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showhelp(anywheresoftware.b4a.keywords.Common.False);
_new();
return "";
}
/**
 * Empty; run once per process by initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Menu Resume: reapplies the saved screen and counters, or, if restoreState fails, tells the user
 * and sets the first-level defaults in memory only; either way a new question follows.
 */
public static String  _resume_click() throws Exception{
if (mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Main",(int) (0))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("无法恢复上次退出前的状态","恢复失败",mostCurrent.activityBA);
_range = (int) (10);
_factor = (int) (1);
_totalcorrnum = (int) (0);
_totalerrnum = (int) (0);
_recentcorrnum = (int) (0);
_recenterrnum = (int) (0);
_helpnum = (int) (5);
_starnum = (int) (0);
mostCurrent._lblhelpnum.setText((Object)(_helpnum));
mostCurrent._lblstarnum.setText((Object)(_starnum));
mostCurrent._lbllevel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._lbllevel.setText((Object)("0级"));
mostCurrent._healthbar.setProgress((int) (0));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_range = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Range",BA.NumberToString(10))));
_factor = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Factor",BA.NumberToString(1))));
_totalcorrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"TotalCorrNum",BA.NumberToString(0))));
_totalerrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"TotalErrNum",BA.NumberToString(0))));
_recentcorrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecentCorrNum",BA.NumberToString(0))));
_recenterrnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecentErrNum",BA.NumberToString(0))));
_starnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"StarNum",BA.NumberToString(0))));
// Here a missing HelpNum defaults to 5.
_helpnum = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"HelpNum",BA.NumberToString(5))));
 };
_new();
return "";
}
/**
 * Shows or hides the hint panel: the text, the reveal image, the signs and the first two rows
 * follow the flag.
 */
public static String  _showhelp(boolean _show) throws Exception{
mostCurrent._lblhelp.setVisible(_show);
mostCurrent._imageview6.setVisible(_show);
mostCurrent._lblsign.setVisible(_show);
mostCurrent._lblsign1.setVisible(_show);
mostCurrent._lblsign2.setVisible(_show);
mostCurrent._lblsign3.setVisible(_show);
mostCurrent._lblnum1.setVisible(_show);
mostCurrent._lblnum1u.setVisible(_show);
mostCurrent._lblnum1t.setVisible(_show);
mostCurrent._lblnum1h.setVisible(_show);
mostCurrent._lblnum2.setVisible(_show);
mostCurrent._lblnum2u.setVisible(_show);
mostCurrent._lblnum2t.setVisible(_show);
mostCurrent._lblnum2h.setVisible(_show);
mostCurrent._lblnum3.setVisible(_show);
// the answer digits start hidden and are revealed step by step
mostCurrent._lblnum3u.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnum3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
