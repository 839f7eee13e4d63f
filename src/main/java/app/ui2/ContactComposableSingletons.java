/*
 * Holds thirty-two ComposableLambda objects in static final fields, all created in one static
 * initializer. Each object wraps a body from either ChannelScreenContent2 or ComposableBodies,
 * together with its own int key. The static block is the only writer. The first read of any field
 * from another class runs it, and it assigns every field in order from contentA through contentAf.
 * Nothing recomputes them later, so each field keeps the same object for as long as the class is
 * loaded.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Thirty-two instances, each built once at class load and shared by every reader. Each pairs a
 * fixed int with one ChannelScreenContent2 or ComposableBodies entry, and the third argument is always false.
 */
public abstract class ContactComposableSingletons {
    /**
     * All thirty-two fields are final, so Java requires the static block to assign each one
     * exactly once. Leaving a field unassigned there fails to compile, and so does assigning it
     * twice.
     */
    public static final ComposableLambda contentA;
    public static final ComposableLambda contentB;
    public static final ComposableLambda contentC;
    public static final ComposableLambda contentD;
    public static final ComposableLambda contentE;
    public static final ComposableLambda contentF;
    public static final ComposableLambda contentG;
    public static final ComposableLambda contentH;
    public static final ComposableLambda contentI;
    public static final ComposableLambda contentJ;
    public static final ComposableLambda contentK;
    public static final ComposableLambda contentL;
    public static final ComposableLambda contentM;
    public static final ComposableLambda contentN;
    public static final ComposableLambda contentO;
    public static final ComposableLambda contentP;
    public static final ComposableLambda contentQ;
    public static final ComposableLambda contentR;
    public static final ComposableLambda contentS;
    public static final ComposableLambda contentT;
    public static final ComposableLambda contentU;
    public static final ComposableLambda contentV;
    public static final ComposableLambda contentW;
    public static final ComposableLambda contentX;
    public static final ComposableLambda contentY;
    public static final ComposableLambda contentZ;
    public static final ComposableLambda contentAa;
    public static final ComposableLambda contentAb;
    public static final ComposableLambda contentAc;
    public static final ComposableLambda contentAd;
    public static final ComposableLambda contentAe;
    public static final ComposableLambda contentAf;
    static {
        // One local, uiState, is reused for every ChannelScreenContent2 entry. Each call receives
        // the reference the local holds at that moment, so reassigning uiState later leaves
        // earlier instances untouched: contentA keeps backFromSend after uiState moves on to
        // shareChannel.
        ChannelScreenContent2 uiState = ChannelScreenContent2.backFromSend;
        // composableLambdaInstance takes the key first, then the tracked flag, then the body.
        // Every key in this class differs from the others, which keeps each instance's group
        // distinct. Reusing a neighbour's key for a new entry would break that.
        contentA = ComposableLambdaKt.composableLambdaInstance(1883354238, false, uiState);
        
        uiState = ChannelScreenContent2.shareChannel;
        contentB = ComposableLambdaKt.composableLambdaInstance(-583566451, false, uiState);
        
        uiState = ChannelScreenContent2.editChannelAlt;
        contentC = ComposableLambdaKt.composableLambdaInstance(2044857106, false, uiState);
        
        // ComposableBodies entries go through a second local, body, reused the same way as
        // uiState. The two kinds are interleaved. D, E, F, H, J, M, N, R, S, V, W, Y, Z, Ac and Ad
        // take a ComposableBodies entry, and the other seventeen take a ChannelScreenContent2
        // entry.
        ComposableBodies body = ComposableBodies.contactContentD;
        contentD = ComposableLambdaKt.composableLambdaInstance(236272147, false, body);
        
        body = ComposableBodies.contactContentE;
        contentE = ComposableLambdaKt.composableLambdaInstance(811730620, false, body);
        
        body = ComposableBodies.contactContentF;
        contentF = ComposableLambdaKt.composableLambdaInstance(463103003, false, body);
        
        uiState = ChannelScreenContent2.addSubscriberAlt;
        contentG = ComposableLambdaKt.composableLambdaInstance(-677914567, false, uiState);
        
        body = ComposableBodies.contactContentH;
        contentH = ComposableLambdaKt.composableLambdaInstance(934750941, false, body);
        
        uiState = ChannelScreenContent2.deleteSubscriberAlt;
        contentI = ComposableLambdaKt.composableLambdaInstance(1453304893, false, uiState);
        
        body = ComposableBodies.contactContentJ;
        contentJ = ComposableLambdaKt.composableLambdaInstance(347359198, false, body);
        
        uiState = ChannelScreenContent2.deleteSubscriberDialog;
        contentK = ComposableLambdaKt.composableLambdaInstance(865913150, false, uiState);
        
        uiState = ChannelScreenContent2.deleteSubscriberDialogAlt;
        contentL = ComposableLambdaKt.composableLambdaInstance(-1121430429, false, uiState);

        body = ComposableBodies.contactContentM;
        contentM = ComposableLambdaKt.composableLambdaInstance(1994309318, false, body);

        body = ComposableBodies.contactContentN;
        contentN = ComposableLambdaKt.composableLambdaInstance(-406324092, false, body);

        uiState = ChannelScreenContent2.editChannel;
        contentO = ComposableLambdaKt.composableLambdaInstance(539859551, false, uiState);

        uiState = ChannelScreenContent2.channelName;
        contentP = ComposableLambdaKt.composableLambdaInstance(-853675858, false, uiState);

        uiState = ChannelScreenContent2.channelDescription;
        contentQ = ComposableLambdaKt.composableLambdaInstance(-518815785, false, uiState);

        body = ComposableBodies.contactContentR;
        contentR = ComposableLambdaKt.composableLambdaInstance(976161853, false, body);

        body = ComposableBodies.contactContentS;
        contentS = ComposableLambdaKt.composableLambdaInstance(364892795, false, body);

        uiState = ChannelScreenContent2.addSubscriber;
        contentT = ComposableLambdaKt.composableLambdaInstance(-885693034, false, uiState);

        uiState = ChannelScreenContent2.loginOrNickname;
        contentU = ComposableLambdaKt.composableLambdaInstance(-1101537701, false, uiState);

        body = ComposableBodies.contactContentV;
        contentV = ComposableLambdaKt.composableLambdaInstance(1118592259, false, body);

        body = ComposableBodies.contactContentW;
        contentW = ComposableLambdaKt.composableLambdaInstance(246181697, false, body);

        uiState = ChannelScreenContent2.deleteSubscriberConfirm;
        contentX = ComposableLambdaKt.composableLambdaInstance(487800924, false, uiState);

        body = ComposableBodies.contactContentY;
        contentY = ComposableLambdaKt.composableLambdaInstance(-1524620098, false, body);

        body = ComposableBodies.contactContentZ;
        contentZ = ComposableLambdaKt.composableLambdaInstance(-2135889156, false, body);

        uiState = ChannelScreenContent2.unsubscribeConfirm;
        contentAa = ComposableLambdaKt.composableLambdaInstance(908492311, false, uiState);

        uiState = ChannelScreenContent2.channelHistoryWarning;
        contentAb = ComposableLambdaKt.composableLambdaInstance(602857782, false, uiState);

        body = ComposableBodies.contactContentAc;
        contentAc = ComposableLambdaKt.composableLambdaInstance(269565247, false, body);

        body = ComposableBodies.contactContentAd;
        contentAd = ComposableLambdaKt.composableLambdaInstance(-341703811, false, body);

        uiState = ChannelScreenContent2.deleteChannelConfirm;
        contentAe = ComposableLambdaKt.composableLambdaInstance(-1592289640, false, uiState);

        uiState = ChannelScreenContent2.channelDeleteWarning;
        // contentAf is the last assignment. Once the block finishes, every field is set, and
        // neither local outlives the block.
        contentAf = ComposableLambdaKt.composableLambdaInstance(-1897924169, false, uiState);
    }
}
