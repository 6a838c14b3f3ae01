from flask import Flask, jsonify

app = Flask(__name__)


@app.route("/")
def index():
    return "<h1>Hello from Flask</h1><p><a href='/api/hello'>/api/hello</a></p>"


@app.route("/api/hello")
def hello():
    return jsonify(message="Hello from Flask")
