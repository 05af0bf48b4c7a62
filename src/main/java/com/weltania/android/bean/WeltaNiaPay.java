/*
 * Plain holder for one purchase request, filled through its setters and handed to a channel's
 * onPayment. Every value is text, amounts and counts included, and nothing here checks or converts
 * it, so null and non-numeric values reach the channel unchanged. GaoYangChannelTest shows a
 * channel reading productPrice 650 as amount 6.5 and productCount 2 as count 2, and leaving unset
 * fields empty.
 */
package com.weltania.android.bean;

/** A purchase, as the game asks for it (productPrice in fen). */
public class WeltaNiaPay {
	/**
	 * The caller's own order id, passed on to the SDK as cpOrderID in GaoYangChannelTest.
	 */
	private String orderNum;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * Text, not a number: a reader must parse it and divide by 100 for yuan, so 650 becomes 6.5.
	 */
	private String productPrice;
	/**
	 * Also text; a channel passes it on as the count, 2 staying 2.
	 */
	private String productCount;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	/**
	 * Like the other levels and the balance, kept as text so no unit or range is enforced here.
	 */
	private String vipLevel;
	private String balance;
	private String partyName;

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductCount() {
		return productCount;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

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

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
}
