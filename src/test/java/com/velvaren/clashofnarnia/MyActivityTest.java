/*
 * Robolectric tests for MyActivity's back handling and clipboard, checked through log lines that
 * UnitySendMessage writes under tag "Unity" and through shown toasts.
 */
package com.velvaren.clashofnarnia;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith( RobolectricTestRunner.class )
public class MyActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly set up activity.
     */
    MyActivity activity = Robolectric.setupActivity( MyActivity.class );

    @Test
    public void back() {
        activity.onBackPressed();
        // With nothing registered, back sends no message and keeps the activity open.
        assertTrue( ShadowLog.getLogsForTag( "Unity" ).isEmpty() );
        assertFalse( activity.isFinishing() );
        activity.RegisterBackEvent( "Menu", "OnBack", "" );
        activity.onBackPressed();
        assertEquals( "Menu.OnBack(onBack)", ShadowLog.getLogsForTag( "Unity" ).get( 0 ).msg );
    }

    @Test
    public void clipboard() {
        assertEquals( "", activity.getClipboard() );
        activity.setClipboard( "a", "Copied" );
        assertEquals( "Copied", ShadowToast.getTextOfLatestToast() );
        activity.setClipboard( "b", "" );
        // Empty toast text shows no second toast.
        assertEquals( 1, ShadowToast.shownToastCount() );
        assertEquals( "b", activity.getClipboard() );
    }
}
