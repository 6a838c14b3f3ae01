// window.NativeBridge's network calls for the page: each goes to the native app "wta_bridge"
// (NativeBridgeMessageDelegate) and gives a Promise of what the WebView's NativeBridge returns at once.
/* global exposeNativeObject */
(function () {
  exposeNativeObject('NativeBridge', 'wta_bridge', {
    networkBridgeScope: function (send) {
      return send({ op: 'scope' }).then(function (reply) {
        return reply.scope;
      });
    },
    httpRequest: function (send, a) {
      var request = typeof a[0] === 'string' ? JSON.parse(a[0]) : a[0];
      return send(request).then(function (reply) {
        return JSON.stringify(reply);
      });
    }
  });
})();
