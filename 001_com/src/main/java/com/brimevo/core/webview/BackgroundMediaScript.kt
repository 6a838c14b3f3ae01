/*
 * Holds the JavaScript snippets that the runtime evaluates in the page. While a hold is active,
 * INSTALL makes the document report itself visible and stops visibility, blur and pagehide events
 * from reaching page listeners. It also ignores pause calls on media elements during a hold.
 * HOLD_ON and HOLD_OFF flip the page-side fallback flag, and RESUME restarts tracked elements that
 * are paused but not ended.
 */
package com.brimevo.core.webview

object BackgroundMediaScript {

    /**
     * This is the window name that INSTALL's held check looks up for the native hold flag.
     */
    const val JS_INTERFACE = "WtaBackgroundMedia"

    const val HOLD_ON = "window.__wtaBgHold=true;"

    const val HOLD_OFF = "window.__wtaBgHold=false;"

    /**
     * The guard makes this do nothing if INSTALL has not yet run in the current page.
     */
    const val RESUME = "window.__wtaResumeHeld&&window.__wtaResumeHeld();"

    /**
     * held() checks the native flag first and falls back to window.__wtaBgHold when the interface
     * is missing, returns false or throws. The hidden and visibilityState getters are captured
     * from Document.prototype before document gets its own overrides, so reads outside a hold
     * still return real values. During a hold, a pause goes through only while Date.now() is below
     * window.__wtaAllowMediaPauseUntil; for example, setting that to now plus 5000 allows pauses
     * for five seconds. The live list, which __wtaResumeHeld walks, gains elements that play and
     * loses them on an accepted pause.
     */
    const val INSTALL = """
        (function(){
          if (window.__wtaBgMediaInstalled) return;
          window.__wtaBgMediaInstalled = true;
          window.__wtaBgHold = !!window.__wtaBgHold;
          var live = [];
          function held() {
            try {
              if (window.WtaBackgroundMedia && window.WtaBackgroundMedia.isHeld()) return true;
            } catch (e) {}
            return !!window.__wtaBgHold;
          }
          function allowedPause() {
            return Date.now() < (window.__wtaAllowMediaPauseUntil || 0);
          }
          var hiddenDesc = Object.getOwnPropertyDescriptor(Document.prototype, 'hidden');
          var visDesc = Object.getOwnPropertyDescriptor(Document.prototype, 'visibilityState');
          function define(name, getter) {
            try { Object.defineProperty(document, name, { configurable: true, get: getter }); } catch (e) {}
          }
          define('hidden', function() {
            if (held()) return false;
            try { return hiddenDesc && hiddenDesc.get ? hiddenDesc.get.call(document) : false; } catch (e) { return false; }
          });
          define('visibilityState', function() {
            if (held()) return 'visible';
            try { return visDesc && visDesc.get ? visDesc.get.call(document) : 'visible'; } catch (e) { return 'visible'; }
          });
          function swallow(e) { if (held()) e.stopImmediatePropagation(); }
          document.addEventListener('visibilitychange', swallow, true);
          document.addEventListener('webkitvisibilitychange', swallow, true);
          window.addEventListener('blur', swallow, true);
          window.addEventListener('pagehide', swallow, true);
          var proto = window.HTMLMediaElement && HTMLMediaElement.prototype;
          if (proto && !proto.__wtaBgPause) {
            var origPause = proto.pause;
            var origPlay = proto.play;
            proto.__wtaBgPause = true;
            proto.play = function() {
              var result = origPlay.apply(this, arguments);
              if (live.indexOf(this) < 0) live.push(this);
              return result;
            };
            proto.pause = function() {
              if (held() && !allowedPause()) return;
              var index = live.indexOf(this);
              if (index >= 0) live.splice(index, 1);
              return origPause.apply(this, arguments);
            };
          }
          document.addEventListener('playing', function(e) {
            if (e.target && live.indexOf(e.target) < 0) live.push(e.target);
          }, true);
          window.__wtaResumeHeld = function() {
            live.forEach(function(el) {
              try {
                if (el && el.paused && !el.ended) {
                  var p = el.play();
                  if (p && p.catch) p.catch(function(){});
                }
              } catch (e) {}
            });
          };
        })();
    """
}
