// window.NativeShareBridge for the page, as the app's WebView has it: each call goes to the native
// app "wta_share" (GeckoShareExtension), and the page's share script (ShareBridgeScript) runs over it.
/* global exposeNativeObject */
(function () {
  function flag(reply) {
    return !!(reply && reply.ok);
  }

  exposeNativeObject('NativeShareBridge', 'wta_share', {
    beginShare: function (send, a) {
      return send({ op: 'begin', title: a[0] || '', text: a[1] || '', url: a[2] || '' }).then(function (reply) {
        return reply && reply.ok ? reply.id : null;
      });
    },
    beginFile: function (send, a) {
      return send({ op: 'file', id: a[0], name: a[1] || '', mime: a[2] || '' }).then(flag);
    },
    appendChunk: function (send, a) {
      return send({ op: 'chunk', id: a[0], data: a[1] || '' }).then(flag);
    },
    finishShare: function (send, a) {
      return send({ op: 'finish', id: a[0] }).then(flag);
    },
    cancelShare: function (send, a) {
      return send({ op: 'cancel', id: a[0] }).then(flag);
    },
    shareText: function (send, a) {
      return send({ op: 'text', title: a[0] || '', text: a[1] || '', url: a[2] || '' }).then(flag);
    }
  });
})();
