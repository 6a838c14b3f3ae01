/*
 * Holds a JavaScript snippet that, when run in a page where NativeShareBridge is defined, replaces
 * navigator.share and navigator.canShare. Shares with files go through a native session:
 * beginShare returns an id, then each file is read to bytes, announced with beginFile,
 * base64-encoded and sent through appendChunk calls, and the session is closed with finishShare.
 * Any failure after an id exists calls cancelShare and rethrows the error. Shares without files
 * use the page's own navigator.share when it has one, otherwise NativeShareBridge.shareText. Each
 * bridge call is wrapped so that plain values and thrown errors become promises, and a falsy
 * result rejects with 'share failed'.
 */
package com.brimevo.core.webview

/**
 * Injected page glue that routes web file shares to the native share bridge.
 * File contents are sent to the native side as base64 chunks.
 */
object ShareBridgeScript {
    /**
     * The __wtaShareInstalled flag makes a second injection do nothing. Files are handled strictly
     * one after another through a single promise chain, so the native side gets all of one file's
     * chunks before the next beginFile. bytesToBase64 builds the binary string in 0x8000-byte
     * slices, which limits how many arguments String.fromCharCode.apply receives at once. Chunks
     * are 48000 characters, a multiple of 4, so every chunk except the last holds whole base64
     * quanta. For example, 100000 characters are sent as 48000, 48000 and 4000. An empty file gets
     * beginFile and no appendChunk. canShare answers true for any non-empty file list without
     * asking the original, and errors from the original fall through to the title, text and url
     * check.
     */
    const val INSTALL = """
        (function() {
          if (window.__wtaShareInstalled) return;
          if (typeof NativeShareBridge === 'undefined') return;
          window.__wtaShareInstalled = true;

          var nativeShare = (typeof navigator.share === 'function') ? navigator.share.bind(navigator) : null;
          var nativeCanShare = (typeof navigator.canShare === 'function') ? navigator.canShare.bind(navigator) : null;
          var CHUNK = 48000;

          function call(fn) {
            try {
              var value = fn();
              if (value && typeof value.then === 'function') return value;
              return Promise.resolve(value);
            } catch (e) {
              return Promise.reject(e);
            }
          }

          function bytesToBase64(bytes) {
            var binary = '';
            var step = 0x8000;
            for (var i = 0; i < bytes.length; i += step) {
              binary += String.fromCharCode.apply(null, bytes.subarray(i, i + step));
            }
            return btoa(binary);
          }

          function readFile(file) {
            return new Promise(function(resolve, reject) {
              var reader = new FileReader();
              reader.onload = function() { resolve(new Uint8Array(reader.result)); };
              reader.onerror = function() { reject(reader.error || new Error('read failed')); };
              reader.readAsArrayBuffer(file);
            });
          }

          function shareFiles(data) {
            var files = Array.prototype.slice.call(data.files || []);
            var sessionId = null;
            return call(function() {
              return NativeShareBridge.beginShare(data.title || '', data.text || '', data.url || '');
            }).then(function(id) {
              if (!id) throw new Error('share failed');
              sessionId = String(id);
              var chain = Promise.resolve();
              files.forEach(function(file) {
                chain = chain.then(function() { return readFile(file); }).then(function(bytes) {
                  return call(function() {
                    return NativeShareBridge.beginFile(sessionId, file.name || 'shared_file', file.type || '');
                  }).then(function(ok) {
                    if (!ok) throw new Error('share failed');
                    var b64 = bytesToBase64(bytes);
                    var next = Promise.resolve();
                    for (var offset = 0; offset < b64.length || (b64.length === 0 && offset === 0); offset += CHUNK) {
                      if (b64.length === 0) break;
                      (function(part) {
                        next = next.then(function() {
                          return call(function() { return NativeShareBridge.appendChunk(sessionId, part); })
                            .then(function(wrote) { if (!wrote) throw new Error('share failed'); });
                        });
                      })(b64.slice(offset, offset + CHUNK));
                    }
                    return next;
                  });
                });
              });
              return chain;
            }).then(function() {
              return call(function() { return NativeShareBridge.finishShare(sessionId); });
            }).then(function(ok) {
              if (!ok) throw new Error('share failed');
            }).catch(function(error) {
              if (sessionId) {
                try { NativeShareBridge.cancelShare(sessionId); } catch (ignore) {}
              }
              throw error;
            });
          }

          navigator.canShare = function(data) {
            try {
              if (data && data.files && data.files.length > 0) return true;
              if (nativeCanShare) return !!nativeCanShare(data);
            } catch (e) {}
            if (!data) return false;
            return !!(data.text || data.url || data.title);
          };

          navigator.share = function(data) {
            data = data || {};
            if (data.files && data.files.length > 0) return shareFiles(data);
            if (nativeShare) {
              try { return nativeShare(data); } catch (e) { return Promise.reject(e); }
            }
            return call(function() {
              return NativeShareBridge.shareText(data.title || '', data.text || '', data.url || '');
            }).then(function(ok) {
              if (!ok) throw new Error('share failed');
            });
          };
        })();
    """
}
