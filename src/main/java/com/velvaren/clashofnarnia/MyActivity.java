/*
 * Extends the Unity player activity so Unity scripts can register a back-button callback and read
 * or write the system clipboard. RegisterBackEvent stores a target object and method name, and
 * onBackPressed sends a message to them once both are non-empty. The clipboard service is fetched
 * in onCreate, so the clipboard methods depend on that having run.
 */
package com.velvaren.clashofnarnia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MyActivity extends UnityPlayerActivity {

    String unityObserver = "";
    String unityCBFunc = "";
    String unityCBArgs = "";
    ClipboardManager clipboard;

    @Override
    protected void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        clipboard = (ClipboardManager) getSystemService( Context.CLIPBOARD_SERVICE );
    }

    /**
     * The superclass is never called here, so the back key does not close the activity and does
     * nothing until a callback is registered.
     */
    public void onBackPressed() {
        if( !unityObserver.isEmpty() && !unityCBFunc.isEmpty() )
            callUnityFunc();

    }

    public void RegisterBackEvent( String u3dbackOb, String callbackFun, String callbackArgs ){
        this.unityObserver = u3dbackOb;
        this.unityCBFunc = callbackFun;
        this.unityCBArgs = callbackArgs;
    }

    public void callUnityFunc(){
        UnityPlayer.UnitySendMessage( unityObserver, unityCBFunc, "onBack" );
    }

    public void setClipboard( String text, String toast ){
            ClipData clip = ClipData.newPlainText( "Label", text );
            clipboard.setPrimaryClip( clip );
            if( !toast.isEmpty() )
                Toast.makeText( UnityPlayer.currentActivity, toast, Toast.LENGTH_SHORT ).show();
    }

    public String getClipboard(){
        String result = "";
        if( clipboard.hasPrimaryClip() ) {
            // Only the first item of the primary clip is read and coerced to text; with no clip,
            // the empty string is returned.
            result = clipboard.getPrimaryClip().getItemAt(0).coerceToText( UnityPlayer.currentActivity ).toString();
        }
        return result;
    }
}
