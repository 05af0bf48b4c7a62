// Stand-in for the Wsdk SDK (a sign-in and billing service, not rebuilt here): what it got, as text.
package com.sum.wsdk.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public class RoleInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setServerId(String serverId) {
        values.put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        values.put("serverName", serverName);
    }

    public void setRoleName(String roleName) {
        values.put("roleName", roleName);
    }

    public void setRoleId(String roleId) {
        values.put("roleId", roleId);
    }

    public void setRoleLevel(String roleLevel) {
        values.put("roleLevel", roleLevel);
    }

    public void setRoleCreateTime(String roleCreateTime) {
        values.put("roleCreateTime", roleCreateTime);
    }

    public void setProfession(String profession) {
        values.put("profession", profession);
    }

    public void setProfessionId(String professionId) {
        values.put("professionId", professionId);
    }

    public void setGameRoleGender(String gameRoleGender) {
        values.put("gameRoleGender", gameRoleGender);
    }

    public void setGameRolePower(String gameRolePower) {
        values.put("gameRolePower", gameRolePower);
    }

    public void setVipLevel(String vipLevel) {
        values.put("vipLevel", vipLevel);
    }

    public void setGameRoleBalance(String gameRoleBalance) {
        values.put("gameRoleBalance", gameRoleBalance);
    }

    public void setPartyName(String partyName) {
        values.put("partyName", partyName);
    }

    public void setPartyId(String partyId) {
        values.put("partyId", partyId);
    }

    public void setPartyRoleName(String partyRoleName) {
        values.put("partyRoleName", partyRoleName);
    }

    public void setPartyRoleId(String partyRoleId) {
        values.put("partyRoleId", partyRoleId);
    }

    public void setFriendlist(String friendlist) {
        values.put("friendlist", friendlist);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
