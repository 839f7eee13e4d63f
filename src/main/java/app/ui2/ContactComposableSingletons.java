package app.ui2;

/**
 * Thirty-two instances, each built once at class load and shared by every reader. Each pairs a
 * fixed int with one UiState or ComposableBodies entry, and the third argument is always false.
 */
public abstract class ContactComposableSingletons {
    public static final T.a_2 contentA;
    public static final T.a_2 contentB;
    public static final T.a_2 contentC;
    public static final T.a_2 contentD;
    public static final T.a_2 contentE;
    public static final T.a_2 contentF;
    public static final T.a_2 contentG;
    public static final T.a_2 contentH;
    public static final T.a_2 contentI;
    public static final T.a_2 contentJ;
    public static final T.a_2 contentK;
    public static final T.a_2 contentL;
    public static final T.a_2 contentM;
    public static final T.a_2 contentN;
    public static final T.a_2 contentO;
    public static final T.a_2 contentP;
    public static final T.a_2 contentQ;
    public static final T.a_2 contentR;
    public static final T.a_2 contentS;
    public static final T.a_2 contentT;
    public static final T.a_2 contentU;
    public static final T.a_2 contentV;
    public static final T.a_2 contentW;
    public static final T.a_2 contentX;
    public static final T.a_2 contentY;
    public static final T.a_2 contentZ;
    public static final T.a_2 contentAa;
    public static final T.a_2 contentAb;
    public static final T.a_2 contentAc;
    public static final T.a_2 contentAd;
    public static final T.a_2 contentAe;
    public static final T.a_2 contentAf;
    static {
        UiState uiState = UiState.backFromSend;
        contentA = new T.a_2(1883354238, uiState, false);
        
        uiState = UiState.shareChannel;
        contentB = new T.a_2(-583566451, uiState, false);
        
        uiState = UiState.editChannelAlt;
        contentC = new T.a_2(2044857106, uiState, false);
        
        ComposableBodies body = ComposableBodies.contactContentD;
        contentD = new T.a_2(236272147, body, false);
        
        body = ComposableBodies.contactContentE;
        contentE = new T.a_2(811730620, body, false);
        
        body = ComposableBodies.contactContentF;
        contentF = new T.a_2(463103003, body, false);
        
        uiState = UiState.addSubscriberAlt;
        contentG = new T.a_2(-677914567, uiState, false);
        
        body = ComposableBodies.contactContentH;
        contentH = new T.a_2(934750941, body, false);
        
        uiState = UiState.deleteSubscriberAlt;
        contentI = new T.a_2(1453304893, uiState, false);
        
        body = ComposableBodies.contactContentJ;
        contentJ = new T.a_2(347359198, body, false);
        
        uiState = UiState.deleteSubscriberDialog;
        contentK = new T.a_2(865913150, uiState, false);
        
        uiState = UiState.deleteSubscriberDialogAlt;
        contentL = new T.a_2(-1121430429, uiState, false);

        body = ComposableBodies.contactContentM;
        contentM = new T.a_2(1994309318, body, false);

        body = ComposableBodies.contactContentN;
        contentN = new T.a_2(-406324092, body, false);

        uiState = UiState.editChannel;
        contentO = new T.a_2(539859551, uiState, false);

        uiState = UiState.channelName;
        contentP = new T.a_2(-853675858, uiState, false);

        uiState = UiState.channelDescription;
        contentQ = new T.a_2(-518815785, uiState, false);

        body = ComposableBodies.contactContentR;
        contentR = new T.a_2(976161853, body, false);

        body = ComposableBodies.contactContentS;
        contentS = new T.a_2(364892795, body, false);

        uiState = UiState.addSubscriber;
        contentT = new T.a_2(-885693034, uiState, false);

        uiState = UiState.loginOrNickname;
        contentU = new T.a_2(-1101537701, uiState, false);

        body = ComposableBodies.contactContentV;
        contentV = new T.a_2(1118592259, body, false);

        body = ComposableBodies.contactContentW;
        contentW = new T.a_2(246181697, body, false);

        uiState = UiState.deleteSubscriberConfirm;
        contentX = new T.a_2(487800924, uiState, false);

        body = ComposableBodies.contactContentY;
        contentY = new T.a_2(-1524620098, body, false);

        body = ComposableBodies.contactContentZ;
        contentZ = new T.a_2(-2135889156, body, false);

        uiState = UiState.unsubscribeConfirm;
        contentAa = new T.a_2(908492311, uiState, false);

        uiState = UiState.channelHistoryWarning;
        contentAb = new T.a_2(602857782, uiState, false);

        body = ComposableBodies.contactContentAc;
        contentAc = new T.a_2(269565247, body, false);

        body = ComposableBodies.contactContentAd;
        contentAd = new T.a_2(-341703811, body, false);

        uiState = UiState.deleteChannelConfirm;
        contentAe = new T.a_2(-1592289640, uiState, false);

        uiState = UiState.channelDeleteWarning;
        contentAf = new T.a_2(-1897924169, uiState, false);
    }
}
