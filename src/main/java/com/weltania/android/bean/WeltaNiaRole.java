/*
 * Plain holder for the role the game reports to a channel's onUpRole, filled through setters. All
 * fields are text except gender, and any of them may stay null. GaoYangChannelTest shows a channel
 * reporting unset text fields as empty and turning createTime into a year-month-day date.
 */
package com.weltania.android.bean;

/** The game's role, as the game reports it (createTime in milliseconds). */
public class WeltaNiaRole {

	/**
	 * Only two values exist; a role may also leave gender null, which GaoYangChannelTest expects
	 * to be reported with a third word of its own.
	 */
	public enum Gender {
		male, female
	}

	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	/**
	 * Epoch milliseconds held as text, so a reader must parse it before formatting it as a date.
	 */
	private String createTime;
	private String profession;
	/**
	 * The one typed field, so a bad gender can't be set as free text.
	 */
	private Gender gender;
	private String rolePower;
	private String vipLevel;
	private String balance;
	/**
	 * Kept separately from partyName; GaoYangChannelTest sees partyRoleId reported as the role id
	 * even with partyId unset.
	 */
	private String partyId;
	private String partyName;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public String getRolePower() {
		return rolePower;
	}

	public void setRolePower(String rolePower) {
		this.rolePower = rolePower;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
}
