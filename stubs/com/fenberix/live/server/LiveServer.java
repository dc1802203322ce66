/*
 * Stand-in for the live server, which can't be had here: an in-process server, one per process,
 * that answers the SDK's requests from its own state through the connected client's listener.
 * Runs and tests call openRoom, recharge and addCarGift as the operators would, and send the
 * server's own notices through client().
 */
package com.fenberix.live.server;

import com.fenberix.live.sdk.LvieRespondListener;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.*;

import java.util.*;

public class LiveServer {
    private static LiveServer instance = new LiveServer();

    private LvieRespondListener client;
    private Long userId;
    private String userName;
    private Long roomId;
    private final Map<String, Long> bindings = new HashMap<String, Long>();
    private final Map<Long, UserInfo> rooms = new LinkedHashMap<Long, UserInfo>();
    private final Map<Long, Integer> roomUsers = new HashMap<Long, Integer>();
    private final Map<Long, Long> balances = new HashMap<Long, Long>();
    private final Map<Long, Long> charm = new HashMap<Long, Long>();
    private final Map<Long, Long> wealth = new HashMap<Long, Long>();
    private final List<GiftInfo> carGifts = new ArrayList<GiftInfo>();

    public static LiveServer get() {
        return instance;
    }

    /** Starts the process's server afresh, with no users, rooms or gifts. */
    public static void reset() {
        instance = new LiveServer();
    }

    public void connect(LvieRespondListener listener, boolean testEnvironment) {
        this.client = listener;
    }

    public void disconnect() {
        client = null;
        userId = null;
        userName = null;
    }

    /** The connected client's listener, through which a run sends the server's own notices. */
    public LvieRespondListener client() {
        return client;
    }

    public boolean login(long userId, String token) {
        if (token == null || token.length() == 0) {
            return false;
        }
        this.userId = userId;
        return true;
    }

    public void setUserName(String name) {
        userName = name;
    }

    public void binding(String code) {
        Long owner = bindings.get(code);
        if (code == null || code.length() == 0) {
            client.onBindingResp(1, "绑定码为空");
        } else if (owner != null && !owner.equals(userId)) {
            client.onBindingResp(1, "绑定码已被其他用户绑定");
        } else {
            bindings.put(code, userId);
            client.onBindingResp(0, "绑定成功");
        }
    }

    public void openRoom(long anchorId, String nickname) {
        rooms.put(anchorId, new UserInfo(anchorId, nickname, 0));
        roomUsers.put(anchorId, 0);
    }

    public void getPlayList() {
        client.onGetPlayListResp(new GetPlayListResp(new ArrayList<UserInfo>(rooms.values())));
    }

    public void loginRoom(long roomId) {
        if (userId == null) {
            client.onLoginRoomResp(1, "用户未登录");
        } else if (!rooms.containsKey(roomId)) {
            client.onLoginRoomResp(1, "房间不存在");
        } else {
            this.roomId = roomId;
            int users = roomUsers.get(roomId) + 1;
            roomUsers.put(roomId, users);
            client.onLoginRoomResp(0, "登录房间成功");
            client.onGetRoomUserNumberResp(0, "", users);
            client.onRoomCurrentChairInfoNotify(rooms.get(roomId));
        }
    }

    public void logoutRoom() {
        if (roomId == null) {
            client.onLogoutRoomResp(1, "不在房间中");
            return;
        }
        roomUsers.put(roomId, roomUsers.get(roomId) - 1);
        roomId = null;
        client.onLogoutRoomResp(0, "退出房间成功");
    }

    public int getRoomUserNumber(long roomId) {
        return roomUsers.get(roomId);
    }

    public void sendRoomMessage(String text) {
        client.onRoomMessageNotify(new RoomMessageNotify(nameOf(userId), text));
    }

    public void recharge(long userId, long amount) {
        add(balances, userId, amount);
        if (client != null && Long.valueOf(userId).equals(this.userId)) {
            client.onRechargeResultNotify(new RechargeResultRespond(new RechargeResultMsg(amount, valueOf(balances, userId))));
        }
    }

    public void queryUserCurrency() {
        client.onQueryUserCurrencyResp(new QueryUserCurrencyResp(valueOf(balances, userId)));
    }

    public void addCarGift(GiftInfo gift) {
        carGifts.add(gift);
    }

    public void getCarGiftInfo() {
        client.onGetCarGiftInfoResp(new ArrayList<GiftInfo>(carGifts));
    }

    /** Gives the car gift with this id to the anchor of the client's room, charging its price. */
    public void giveGift(String giftId) {
        GiftInfo gift = findGift(carGifts, giftId);
        long balance = valueOf(balances, userId);
        if (gift == null || roomId == null) {
            client.onUserGiveGiftResp(1, "礼物或房间不存在", new UserGiveGiftResp("礼物或房间不存在", balance));
            return;
        }
        long price = gift.getPrice();
        if (balance < price) {
            client.onUserGiveGiftResp(1, "余额不足", new UserGiveGiftResp("余额不足", balance));
            return;
        }
        add(balances, userId, -price);
        add(charm, roomId, price);
        add(wealth, userId, price);
        client.onUserGiveGiftResp(0, "", new UserGiveGiftResp("", balance - price));
        client.onRoomGiftMessageNotify(new UserGiveGiftNotify(nameOf(userId), gift.getName()));
    }

    public void queryCharmBillboard() {
        client.onQueryChairCharmBillboardResp(new QueryChairCharmBillboardResp(LiveConstants.RESULT_REQ_OK, rank(charm)));
    }

    public void queryWealthBillboard() {
        client.onQueryUserWealthBillboardResp(new QueryUserWealthBillboardResp(LiveConstants.RESULT_REQ_OK, rank(wealth)));
    }

    public void setUserMat(Long userId, String prot) {
        client.onSetUserMatResp(new SetUserMatResp(0, prot));
    }

    public void bindCpUserInfo(int rechargeType, List<CurrencyInfo> currencyInfoList, String consumptionType,
                               String consumptionExt, String rechargeExt) {
        client.onBindCpUserInfoResp(new BindCpUserInfoResp(0, rechargeType, currencyInfoList, consumptionType, consumptionExt, rechargeExt));
    }

    private static GiftInfo findGift(List<GiftInfo> gifts, String id) {
        for (GiftInfo gift : gifts) {
            GiftInfo found = gift.getSubItems() != null ? findGift(gift.getSubItems(), id) : null;
            if (found != null) {
                return found;
            }
            if (gift.getId().equals(id)) {
                return gift;
            }
        }
        return null;
    }

    private String nameOf(Long id) {
        if (rooms.containsKey(id)) {
            return rooms.get(id).nickname;
        }
        return userName != null && Objects.equals(id, userId) ? userName : String.valueOf(id);
    }

    private static long valueOf(Map<Long, Long> values, Long id) {
        Long value = values.get(id);
        return value != null ? value : 0;
    }

    private static void add(Map<Long, Long> values, Long id, long amount) {
        values.put(id, valueOf(values, id) + amount);
    }

    private List<UserInfo> rank(final Map<Long, Long> values) {
        List<Long> ids = new ArrayList<Long>(values.keySet());
        Collections.sort(ids, (a, b) -> Long.compare(values.get(b), values.get(a)));
        List<UserInfo> list = new ArrayList<UserInfo>();
        for (Long id : ids) {
            list.add(new UserInfo(id, nameOf(id), values.get(id)));
        }
        return list;
    }
}
