/*
 * Holds the player's ids, name and level as unchecked strings, which the game fills before calling
 * submitUser or pay. Channel360Test shows opsUid reported as roleid and nickName as rolename, and
 * playerId and level placed in the pay pass-through string.
 */
package com.drateno.sdk.adapter.entity;

/**
 * The signed-in player, as the game knows it.
 */
public class User {

    private String opsUid;
    private String nickName;
    private String playerId;
    private String level;

    public String getOpsUid() {
        return opsUid;
    }

    public void setOpsUid(String opsUid) {
        this.opsUid = opsUid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
