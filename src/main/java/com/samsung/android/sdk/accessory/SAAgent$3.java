/*
 * Turns the adapter's peer-list callbacks into per-peer calls on the owning SAAgent. Discovery
 * results are posted to the agent's handler and delivered there, while peer-status updates are
 * forwarded directly on the calling thread.
 */
package com.samsung.android.sdk.accessory;

import android.util.Log;

import com.samsung.accessory.api.SAAdapter;

import java.util.Iterator;
import java.util.List;

final class SAAgent$3 implements SAAdapter.PeerListCallback {
    final SAAgent saAgent;
    
    SAAgent$3(final SAAgent saAgent) {
        this.saAgent = saAgent;
    }
    
    @Override
    public final void onFindPeers(final int n, List<SAPeerAgent> list) {
        // With no handler, the discovery result is dropped and the agent receives no response at
        // all.
        if (this.saAgent.handler == null) {
            return;
        }
        this.saAgent.handler.post(new Runnable() {
            @Override
            public final void run() {
                SAAgent.access$5400(saAgent);
                // A nonzero code yields a single null-peer response carrying that code; zero
                // yields one response per listed peer, so an empty list produces none.
                if (n != 0) {
                    Log.d(SAAgent.TAG, "no matching peers found  send  null  to indicate UI");
                    saAgent.onFindPeerAgentResponse(null, n);
                    return;
                }
                final Iterator<SAPeerAgent> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final SAPeerAgent saPeerAgent = iterator.next();
                    Log.i(SAAgent.TAG, "onFindPeerAgentResponse : PEER_AGENT_FOUND for service " + this.getClass().getSimpleName());
                    saAgent.onFindPeerAgentResponse(saPeerAgent, 0);
                }
            }
        });
    }
    
    @Override
    public final void onPeerAgentUpdated(final int n, final List<SAPeerAgent> list) {
        // Codes 1 and 2 each forward every listed peer with that same code; any other code is
        // silently ignored.
        if (n != 1) {
            if (n == 2) {
                for (final SAPeerAgent saPeerAgent : list) {
                    Log.i(SAAgent.TAG, "onPeerAgentUpdated : PEER_AGENT_UNAVAILABLE for service " + this.getClass().getSimpleName());
                    this.saAgent.onPeerAgentUpdated(saPeerAgent, 2);
                }
            }
        }
        else {
            for (final SAPeerAgent saPeerAgent2 : list) {
                Log.i(SAAgent.TAG, "onPeerAgentUpdated : PEER_AGENT_AVAILABLE for service " + this.getClass().getSimpleName());
                this.saAgent.onPeerAgentUpdated(saPeerAgent2, 1);
            }
        }
    }
}
