/*
 * Reports an enterServer statistics event to the Matrix SDK for a user. submitUser fills a string
 * map in which only the role id and role name come from the User, with every other field fixed. It
 * logs the map and passes it, with the activity, to Matrix.statEventInfo. hasSupport always
 * reports false.
 */
package com.drateno.sdk.account;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.kit.YLog;

import java.util.HashMap;

public class AccountAdapter360 extends AccountAdapterBase {

    public AccountAdapter360() {
    }

    @Override  
    public boolean hasSupport() {  
        return false;
    }

   @Override  
    public void submitUser(Activity activity,
			User user) {
        HashMap<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("type", "enterServer");
        eventParams.put("zoneid", "2");
        eventParams.put("zonename", "drateno");
        // getOpsUid and getNickName are put into the map as returned, and HashMap accepts null
        // values, so a missing id or nickname reaches the event as null.
        eventParams.put("roleid", user.getOpsUid());
        eventParams.put("rolename", user.getNickName());
        eventParams.put("professionid", "1");
        eventParams.put("profession", "战士");
        eventParams.put("gender", "无");
        eventParams.put("professionroleid", "0");
        eventParams.put("professionrolename", "无");
        eventParams.put("rolelevel", "1");
        eventParams.put("power", "10");
        eventParams.put("vip", "1");
        eventParams.put("balance", "100");
        eventParams.put("partyid", "100");
        eventParams.put("partyname", "drateno");
        eventParams.put("partyroleid", "1");
        eventParams.put("partyrolename", "会长");
        eventParams.put("friendlist", "friend");
        eventParams.put("ranking", "drateno");
        YLog.i("submitUser.eventParams==" + eventParams.toString());
        Matrix.statEventInfo(activity, eventParams);
    }
   
   
}
